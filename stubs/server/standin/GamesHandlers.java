package standin;

import org.java_websocket.WebSocket;

/**
 * Stand-in for the app's servers (not the real service): the game side's one difference from
 * GameSockets. The coin pusher screen reads "POINTS_x" as its starlight and "&lt;name&gt;POINTS_x"
 * as its star balance, so in coin rooms COIN_n (n times the room's multiple, taken from star) is
 * answered "STARPOINTS_&lt;star&gt;"; other rooms are left to GameSockets ("POINTS_&lt;starMoon&gt;").
 */
public final class GamesHandlers {

    private GamesHandlers() {
    }

    public static void register(StandInServer server) {
        server.socketHandler = new GameSockets() {
            @Override
            public void onMessage(StandInServer server, WebSocket socket, String[] path, String text) {
                State.Room room = path == null || path.length < 4 ? null : server.state.rooms.get(parse(path[1]));
                if (room == null || !"coin".equals(room.type) || !text.startsWith("COIN_")) {
                    super.onMessage(server, socket, path, text);
                    return;
                }
                String answer;
                synchronized (server.state) {
                    State.User user = server.state.users.get(parse(path[3]));
                    if (user == null) {
                        return;
                    }
                    long cost = (long) parse(text.substring(5)) * room.multiple;
                    if (cost <= 0 || user.star < cost) {
                        answer = "NOT_ENOUGH";
                    } else {
                        user.star -= cost;
                        user.rankPoints += cost;
                        user.exp += (int) cost;
                        answer = "STARPOINTS_" + user.star;
                    }
                }
                socket.send(answer);
            }
        };
    }
}
