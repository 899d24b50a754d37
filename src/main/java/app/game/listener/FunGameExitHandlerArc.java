/*
 * Handles the server response to leaving an arc game. Errors only show the message as a toast; on
 * success it closes the game and secondary sockets, sets gameState to 8, refreshes the user info,
 * stops the video and finishes the activity.
 */
package app.game.listener;

import com.jalbevel.ralbera.activity.ArcGameActivity;

import app.net.ResponseCallback;
import app.core.AppContext;
import app.user.UserManager;
import socket.SocketClient;
import toast.ToastUtil;

public final class FunGameExitHandlerArc extends ResponseCallback<String> {
    public final ArcGameActivity activity;

    public FunGameExitHandlerArc(ArcGameActivity activity) {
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
        // Wrapping the closes means a socket failure still lets the activity reach state 8 and
        // finish.
        try {
            if (activity.gameSocket.isOpen()) {
                activity.gameSocket.close();
            }
            SocketClient secondary = activity.secondarySocket;
            if (secondary != null && secondary.isOpen()) {
                activity.secondarySocket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        activity.gameState = 8;
        UserManager.getInstance().fetchUserInfo(null);

        if (activity.videoView != null) {
            activity.videoView.stopPlayback();
        }
        activity.finish();
    }
}
