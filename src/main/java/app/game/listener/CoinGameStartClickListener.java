package app.game.listener;

import android.view.View;

import com.jalbevel.ralbera.activity.CoinGameActivity;

import app.util.Logger;
import click.SafeClickListener;

import java.net.URI;

import app.net.AppConfigManager;
import socket.SocketClient;

public final class CoinGameStartClickListener extends SafeClickListener {
    public final CoinGameActivity activity;

    public CoinGameStartClickListener(CoinGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        if (2 == activity.gameState) {
            // A second debounce: clicks within 500 ms of the last accepted one are dropped.
            // clickLock makes the check and update one step.
            synchronized (activity.clickLock) {
                Logger.log(Logger.VERBOSE, "StartGame Clicked...");
                long now = System.currentTimeMillis();
                if (now - activity.lastClickTime < 500) {
                    return;
                }
                activity.lastClickTime = now;
            }
            // The state is rechecked after the debounce; anything but 2 aborts the
            // join.
            if (2 != activity.gameState) {
                Logger.log(Logger.WARN, "isGameReady =>false");
                return;
            }
            if (null == activity.userInfo) {
                return;
            }
            // Placeholders are replaced by ids, so roomId 12 gives .../joinRoom/12/...
            String websocketUrl = AppConfigManager.getInstance().getSocketUrl() + "/ws/joinRoom/{roomId}/{positionId}/{userId}";
            websocketUrl = websocketUrl.replace("{userId}", activity.userInfo.getUserId() + "");
            websocketUrl = websocketUrl.replace("{roomId}", activity.roomId + "");
            websocketUrl = websocketUrl.replace("{positionId}", activity.positionId + "");
            Logger.log(Logger.VERBOSE, "startGame= socketUrl=>" + websocketUrl);
            URI uri = URI.create(websocketUrl);
            activity.gameSocket = new CoinGameSocketListener(activity, uri);
            try {
                // A failure is only printed, leaving gameSocket set.
                activity.gameSocket.connect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (5 == activity.gameState) {
            try {
                if (null != activity.gameSocket) {
                    // 1001 is the WebSocket "going away" close code.
                    activity.gameSocket.close(1001, "exit");
                    activity.gameState = 2;
                    if (null != activity.weakHandler) {
                        activity.weakHandler.removeMessages(3);
                        activity.tipView.setText("开始排队");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
