/*
 * Handles a seat tap in the fun game by either starting a connection or leaving the queue,
 * depending on gameState. A seat whose settlement flag is 1 is refused with a toast. State 2 calls
 * connectGameSocket; state 5 closes the socket with reason "exit", drops back to state 2 and
 * reloads the room details. Any other state does nothing.
 */
package app.game.listener;

import android.view.View;

import com.jalbevel.ralbera.activity.FunGameActivity;
import com.jalbevel.ralbera.bean.RoomDetailBean;

import click.SafeClickListener;
import app.core.AppContext;
import toast.ToastUtil;

public final class FunGameSeatExitClickListener extends SafeClickListener {
    public final FunGameActivity activity;
    public final RoomDetailBean.PositionBean position;

    public FunGameSeatExitClickListener(FunGameActivity activity, RoomDetailBean.PositionBean position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (isFastClick()) {
            return;
        }
        if (1 == position.getSettlement()) {
            // 结算中
            ToastUtil.show(AppContext.context, "机位结算中,请其他机位游戏！", 0);
            return;
        }

        if (2 == activity.gameState) {
            activity.connectGameSocket();
        } else if (5 == activity.gameState) {
            if (null != activity.socket) {
                activity.socket.close(1001, "exit");
                // Dropping back to state 2 makes the next tap on this seat call connectGameSocket
                // again.
                activity.gameState = 2;
                if (null != activity.weakHandler) {
                    // The label reset and the room reload run only when a handler exists.
                    activity.weakHandler.removeMessages(3);
                    activity.reconnectTip.setText("开始排队");
                    if (null != activity.gameViewModel) {
                        // The room id is passed as a string; for example, roomId 37 becomes "37".
                        activity.gameViewModel.loadRoomDetail(activity.roomId + "");
                    }
                }
            }
        }
    }
}
