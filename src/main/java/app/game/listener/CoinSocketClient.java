/*
 * Socket client for the coin game screen. Once connected it starts keepAlive on a new thread, and
 * it ignores incoming messages, closes and errors.
 */
package app.game.listener;

import com.jalbevel.ralbera.activity.CoinGameActivity;

import java.net.URI;

import socket.SocketClient;

public final class CoinSocketClient extends SocketClient {

    public final CoinGameActivity coinActivity;

    public CoinSocketClient(CoinGameActivity activity, URI serverUri) {
        super(serverUri);
        this.coinActivity = activity;
    }

    @Override
    public void onOpen() {
        // Each onOpen starts another thread, so the callback returns without waiting for
        // keepAlive.
        new Thread(new Runnable() {
            @Override
            public void run() {
                keepAlive();
            }
        }).start();
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Exception error) {
    }
}
