/*
 * Handles a seat tap in the arc game by either starting a connection or leaving the queue,
 * depending on the activity's gameState. A seat whose settlement flag is 1 is refused with a
 * toast. In state 2 it calls connectGameServer; in state 5 it closes the game socket, drops back
 * to state 2 and reloads the room details. Any other state does nothing.
 */
package app.game.listener;

import android.view.View;

import com.jalbevel.ralbera.activity.ArcGameActivity;
import com.jalbevel.ralbera.bean.RoomDetailBean;

import click.SafeClickListener;
import app.core.AppContext;
import toast.ToastUtil;

public final class ArcGameSeatExitClickListener extends SafeClickListener {
    public final ArcGameActivity activity;
    public final RoomDetailBean.PositionBean position;

    public ArcGameSeatExitClickListener(ArcGameActivity activity, RoomDetailBean.PositionBean position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        if (1 == position.getSettlement()) {
            // 结算中
            ToastUtil.show(AppContext.context, "机位结算中,请其他机位游戏！", 0);
            return;
        }

        if (2 == activity.gameState) {
            activity.connectGameServer();
        } else if (5 == activity.gameState) {
            if (null != activity.gameSocket) {
                activity.gameSocket.close();
                // Dropping back to state 2 makes the next tap on this seat take the connect
                // branch.
                activity.gameState = 2;
                if (null != activity.weakHandler) {
                    // The label reset and the room reload run only when a handler exists.
                    activity.weakHandler.removeMessages(3);
                    activity.statusView.setText("开始排队");
                    if (null != activity.gameViewModel) {
                        // The room id goes in as a string; for example, roomId 37 becomes "37".
                        activity.gameViewModel.loadRoomDetail(activity.roomId + "");
                    }
                }
            }
        }
    }
}
