package standin;

import org.java_websocket.WebSocket;

/**
 * Stand-in for the app's servers (not the real service): the game sockets. Opening
 * /ws/joinRoom/{roomId}/{positionId}/{userId} takes the seat if it is free, else queues; COIN_n
 * costs n x the room's multiple (stars in coin rooms, star-moons elsewhere) and answers
 * POINTS_&lt;balance&gt;, or NOT_ENOUGH. /ws/message/... only stays open.
 */
public class GameSockets implements StandInServer.SocketHandler {

    @Override
    public void onOpen(StandInServer server, WebSocket socket, String[] path) {
        synchronized (server.state) {
            if (!"joinRoom".equals(path[0]) || path.length < 4) {
                return;
            }
            State.Room room = server.state.rooms.get(parse(path[1]));
            State.User user = server.state.users.get(parse(path[3]));
            if (room == null || user == null) {
                socket.close(1008, "unknown room or user");
                return;
            }
            State.Seat seat = room.seat(parse(path[2]));
            if (seat == null) {
                seat = room.seats.get(0);
            }
            room.lookers.remove(user.userId);
            if (seat.userId == null || seat.userId == user.userId) {
                seat.userId = user.userId;
            } else if (!seat.queue.contains(user.userId)) {
                seat.queue.add(user.userId);
            }
        }
    }

    @Override
    public void onMessage(StandInServer server, WebSocket socket, String[] path, String text) {
        if (path == null || !"joinRoom".equals(path[0]) || !text.startsWith("COIN_")) {
            return;
        }
        synchronized (server.state) {
            State.Room room = server.state.rooms.get(parse(path[1]));
            State.User user = server.state.users.get(parse(path[3]));
            if (room == null || user == null) {
                return;
            }
            long cost = (long) parse(text.substring(5)) * room.multiple;
            boolean coinRoom = "coin".equals(room.type);
            long balance = coinRoom ? user.star : user.starMoon;
            if (cost <= 0 || balance < cost) {
                socket.send("NOT_ENOUGH");
                return;
            }
            balance -= cost;
            if (coinRoom) {
                user.star = balance;
            } else {
                user.starMoon = balance;
            }
            user.rankPoints += cost;
            user.exp += (int) cost;
            socket.send("POINTS_" + balance);
        }
    }

    @Override
    public void onClose(StandInServer server, WebSocket socket, String[] path) {
        synchronized (server.state) {
            if (!"joinRoom".equals(path[0]) || path.length < 4) {
                return;
            }
            State.Room room = server.state.rooms.get(parse(path[1]));
            if (room != null) {
                for (State.Seat seat : room.seats) {
                    seat.queue.remove(Integer.valueOf(parse(path[3])));
                }
            }
        }
    }

    /** Frees the seat (settlement): the next in the queue gets it, the player's socket closes. */
    static void leaveSeat(StandInServer server, State.Room room, State.Seat seat) {
        Integer userId = seat.userId;
        seat.userId = seat.queue.isEmpty() ? null : seat.queue.remove(0);
        WebSocket socket = server.sockets.get("joinRoom/" + room.roomId + "/" + seat.positionId + "/" + userId);
        if (socket == null) {
            socket = server.sockets.get("joinRoom/" + room.roomId + "/0/" + userId);
        }
        if (socket != null) {
            socket.close(1000, "settled");
        }
        for (WebSocket other : server.sockets.values()) {
            String[] path = other.getAttachment();
            if (other.isOpen() && path != null && "joinRoom".equals(path[0]) && path[1].equals(String.valueOf(room.roomId))) {
                other.send("UPDATE");
            }
        }
    }

    static int parse(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
