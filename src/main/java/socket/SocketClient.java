package socket;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * WebSocket client of the game screens (text frames). Subclasses override onOpen() without the
 * handshake, onMessage, onClose and onError.
 */
public abstract class SocketClient extends WebSocketClient {

    public SocketClient(URI serverUri) {
        super(serverUri);
    }

    public abstract void onOpen();

    @Override
    public final void onOpen(ServerHandshake handshake) {
        onOpen();
    }

    /**
     * Keep-alive run on its own thread once the socket opens: a ping every 10 s while it stays open.
     */
    public final void keepAlive() {
        try {
            while (isOpen()) {
                sendPing();
                Thread.sleep(10000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reconnects on a thread of its own, so the calling (main) thread does not wait for the old
     * connection to close and the new one to open. Failures are only printed.
     */
    public final void reconnectInBackground() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    reconnectBlocking();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
