/*
 * Handles the reply to the coin game exit request. On success it closes whichever sockets are
 * open, sets gameState 8, reloads user info, stops video playback and finishes the activity. On
 * either kind of error it only shows the message in a toast, and the activity stays open.
 */
package app.game.listener;

import app.net.ResponseCallback;
import app.core.AppContext;
import app.user.UserManager;
import toast.ToastUtil;

import com.jalbevel.ralbera.activity.CoinGameActivity;

/**
 * 退出房间
 */
public final class CoinGameExitCallback extends ResponseCallback {

    private final CoinGameActivity activity;

    public CoinGameExitCallback(CoinGameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object bean) {
        // 清理socket连接
        if (activity.gameSocket != null) {
            try {
                if (activity.gameSocket.isOpen()) {
                    activity.gameSocket.close();
                }
                // The secondary socket is checked inside the gameSocket block, so it is closed
                // only when gameSocket was non-null.
                if (activity.secondarySocket != null && activity.secondarySocket.isOpen()) {
                    activity.secondarySocket.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.gameState = 8;
            // User info is reloaded only when gameSocket was non-null.
            UserManager.getInstance().fetchUserInfo(null);
        }
        // 停止视频播放
        if (activity.videoPlayer != null) {
            activity.videoPlayer.stopPlayback();
        }
        activity.finish();
    }

    @Override
    public void onBusinessError(String message, String requestBody) {
        ToastUtil.show(AppContext.context, message);
    }

    @Override
    public void onNetworkError(int code, String message) {
        ToastUtil.show(AppContext.context, message);
    }
}
