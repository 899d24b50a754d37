package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the app's servers (not the real service): one process on loopback serving the
 * HTTP API (/v1/... in the {code,msg,data} envelope, uploads under /files/...) and the game
 * WebSockets (/ws/joinRoom/{roomId}/{positionId}/{userId}, /ws/message/{roomId}/{userId}) on a
 * second port. State lives in {@link State}, changed only by the requests.
 *
 * Other areas add handlers in their own file standin.&lt;Area&gt;Handlers (Area one of Core, Home,
 * Games, Pay, Account, Web, Lib) with {@code public static void register(StandInServer server)};
 * the server calls it after its own handlers, so {@link #on} there also replaces one of these.
 */
public final class StandInServer {

    public interface SocketHandler {
        void onOpen(StandInServer server, WebSocket socket, String[] path);

        void onMessage(StandInServer server, WebSocket socket, String[] path, String text);

        void onClose(StandInServer server, WebSocket socket, String[] path);
    }

    private static final String[] AREAS = {"Core", "Home", "Games", "Pay", "Account", "Web", "Lib"};

    public final State state = new State();
    public final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Api.Handler> handlers = new ConcurrentHashMap<>();
    /** The game sockets' behaviour; Games may replace it. */
    public SocketHandler socketHandler = new GameSockets();
    /** Sockets by path: "joinRoom/room/position/user" and "message/room/user". */
    public final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();
    /** Every request seen, "METHOD /path" with its headers, for tests that check what was sent. */
    public final List<Api.Request> requests = java.util.Collections.synchronizedList(new ArrayList<>());

    /** The last request of that method and path, or null. */
    public Api.Request last(String method, String path) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                Api.Request request = requests.get(i);
                if (request.method.equals(method) && request.path.equals(path)) {
                    return request;
                }
            }
        }
        return null;
    }

    private HttpServer http;
    private WebSocketServer ws;
    private int httpPort;
    private int wsPort;

    public StandInServer() {
        NetHandlers.register(this);
        for (String area : AREAS) {
            try {
                Class.forName("standin." + area + "Handlers").getMethod("register", StandInServer.class)
                        .invoke(null, this);
            } catch (ClassNotFoundException e) {
                // That area adds nothing.
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("standin." + area + "Handlers.register failed", e);
            }
        }
    }

    /** Adds (or replaces) the handler of one method and path, e.g. on("GET", "/v1/points", h). */
    public void on(String method, String path, Api.Handler handler) {
        handlers.put(method + " " + path, handler);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + httpPort;
    }

    public String socketUrl() {
        return "ws://127.0.0.1:" + wsPort;
    }

    /** Starts both servers; ports 0 pick free ones, the same ports restart a stopped server. */
    public synchronized void start(int httpPortWanted, int wsPortWanted) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPortWanted), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in-http");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        httpPort = http.getAddress().getPort();
        final CountDownLatch started = new CountDownLatch(1);
        ws = new WebSocketServer(new InetSocketAddress("127.0.0.1", wsPortWanted)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                String[] path = conn.getResourceDescriptor().replaceFirst("^/ws/", "").split("/");
                conn.setAttachment(path);
                sockets.put(String.join("/", path), conn);
                socketHandler.onOpen(StandInServer.this, conn, path);
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                String[] path = conn.getAttachment();
                if (path != null) {
                    sockets.remove(String.join("/", path), conn);
                    socketHandler.onClose(StandInServer.this, conn, path);
                }
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                socketHandler.onMessage(StandInServer.this, conn, conn.getAttachment(), message);
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                if (conn == null) {
                    started.countDown();
                }
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        ws.setReuseAddr(true);
        ws.setDaemon(true);
        ws.start();
        try {
            started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        wsPort = ws.getPort();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (ws != null) {
            try {
                ws.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ws = null;
        }
        sockets.clear();
    }

    public int httpPort() {
        return httpPort;
    }

    public int wsPort() {
        return wsPort;
    }

    /** The config the app starts with and GET /v1/config answers: ConfigBean's shape. */
    public Map<String, Object> config() {
        return NetHandlers.config(this);
    }

    public String configJson() {
        return gson.toJson(config());
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            byte[] raw = readAll(exchange.getRequestBody());
            if ("GET".equals(method) && path.startsWith("/files/")) {
                byte[] file = state.files.get(path.substring("/files/".length()));
                if (file == null) {
                    send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/octet-stream", file);
                }
                return;
            }
            if ("GET".equals(method) && path.startsWith("/static/")) {
                // Any static page: a plain page naming itself (agreements, chat, invite).
                String name = path.substring("/static/".length());
                send(exchange, 200, "text/html; charset=utf-8", ("<html><head><title>" + name
                        + "</title></head><body><h1>" + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> entry : exchange.getRequestHeaders().entrySet()) {
                headers.put(entry.getKey().toLowerCase(), entry.getValue().get(0));
            }
            String contentType = headers.getOrDefault("content-type", "");
            JsonObject body = new JsonObject();
            List<Api.Upload> uploads = new ArrayList<>();
            if (contentType.startsWith("multipart/")) {
                uploads = Multipart.parse(contentType, raw);
            } else if (raw.length > 0) {
                try {
                    JsonElement element = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (element.isJsonObject()) {
                        body = element.getAsJsonObject();
                    }
                } catch (RuntimeException e) {
                    // Not JSON: an empty body.
                }
            }
            Api.Request request = new Api.Request(method, path, query(exchange.getRequestURI().getRawQuery()),
                    headers, body, uploads, state);
            requests.add(request);
            Api.Handler handler = handlers.get(method + " " + path);
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no " + method + " " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> envelope = new LinkedHashMap<>();
            try {
                Object data;
                synchronized (state) {
                    data = handler.handle(request);
                }
                envelope.put("code", "200");
                envelope.put("msg", "ok");
                envelope.put("data", data);
            } catch (Api.Error error) {
                envelope.put("code", error.code);
                envelope.put("msg", error.getMessage());
                envelope.put("data", null);
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
                query.put(key, value);
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
        return output.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream output = exchange.getResponseBody()) {
                output.write(bytes);
            }
        }
        exchange.close();
    }
}
