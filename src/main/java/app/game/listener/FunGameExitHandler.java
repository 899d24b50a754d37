/*
 * Handles the server response to leaving a fun game. Network and business errors only show the
 * message as a toast and keep the activity open; on success it closes the game sockets, sets
 * gameState to 8, refreshes the user info, stops the video and finishes the activity.
 */
package app.game.listener;

import com.jalbevel.ralbera.activity.FunGameActivity;

import app.net.ResponseCallback;
import app.core.AppContext;
import app.user.UserManager;
import socket.SocketClient;
import toast.ToastUtil;

public final class FunGameExitHandler extends ResponseCallback<String> {
    public final FunGameActivity activity;

    public FunGameExitHandler(FunGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNetworkError(int code, String message) {
        ToastUtil.show(AppContext.context, message);
    }

    @Override
    public final void onBusinessError(String message, String code) {
        ToastUtil.show(AppContext.context, message);
    }

    @Override
    public final void onSuccess(String data) {
        // Socket closing is wrapped so that a failure here still lets the state change, user
        // refresh, playback stop and finish below run.
        try {
            // socket is read without a null check; a null socket throws inside the try, is caught,
            // and the backup socket is then left open.
            if (activity.socket.isOpen()) {
                activity.socket.close();
            }
            SocketClient backup = activity.backupSocket;
            if (backup != null && backup.isOpen()) {
                activity.backupSocket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        activity.gameState = 8;
        UserManager.getInstance().fetchUserInfo(null);

        if (activity.videoPlayer != null) {
            activity.videoPlayer.stopPlayback();
        }
        activity.finish();
    }
}
