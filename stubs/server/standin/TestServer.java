package standin;

import java.io.IOException;

import app.base.AppConfig;

/**
 * Stand-in for the app's servers (not the real service): starts it for tests and the start
 * command and points the app at it. Call {@link #start()} before the application is created
 * (a test's @BeforeClass, the launcher before launching): it sets AppConfig.configJson, the config
 * the app reads at start, to the stand-in's (base URL and socket host on loopback).
 */
public final class TestServer {

    private static StandInServer server;
    private static boolean running;

    private TestServer() {
    }

    /** The running stand-in; started once, restarted on its old ports after {@link #stop()}. */
    public static synchronized StandInServer start() {
        try {
            if (server == null) {
                server = new StandInServer();
                server.start(0, 0);
            } else if (!running) {
                server.start(server.httpPort(), server.wsPort());
            }
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
        running = true;
        AppConfig.configJson = server.configJson();
        return server;
    }

    /** Stops it (e.g. to see the app's network error); {@link #start()} brings it back. */
    public static synchronized void stop() {
        if (server != null && running) {
            server.stop();
            running = false;
        }
    }

    public static synchronized StandInServer get() {
        return server;
    }
}
