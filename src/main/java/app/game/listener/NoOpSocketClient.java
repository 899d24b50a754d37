/*
 * A SocketClient whose open, message, close and error callbacks all have empty bodies, so it
 * reacts to no events; its URI goes straight to the base class.
 */
package app.game.listener;

import java.net.URI;

import socket.SocketClient;

public final class NoOpSocketClient extends SocketClient {

    public NoOpSocketClient(URI serverURI) {
        super(serverURI);
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Exception ex) {
    }
}
