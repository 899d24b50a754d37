package standin;

/**
 * Stand-in for the app's servers (not the real service): the home area's part. Net's handlers
 * already serve the room lists, banner, ranking, worship, reward, recharge tiers and exchange
 * codes; this adds a coin room that is under maintenance, so the room list has all three states.
 */
public final class HomeHandlers {

    private HomeHandlers() {
    }

    public static void register(StandInServer server) {
        State.Room room = new State.Room(103, "推币机2号", "coin", "oneMachine", 1, 10, 1, 1);
        room.roomStatus = 2;
        server.state.rooms.put(room.roomId, room);
    }
}
