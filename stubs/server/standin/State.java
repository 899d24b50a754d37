package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's servers (not the real service): everything the stand-in remembers, in
 * memory, changed only by the requests it gets.
 */
public final class State {

    public static final class User {
        public final int userId;
        public final String account;
        public String nickName;
        public String avatar = "";
        public int coin = 1000;
        public long star = 500;
        public long starDiamond = 100;
        public long starMoon = 300;
        public long starlight = 200;
        public long yueHua = 0;
        public int exp = 0;
        public long rankPoints = 0;
        public boolean rankRewardClaimed;
        public final java.util.Set<String> worshipped = new java.util.HashSet<>();
        public final java.util.Set<Integer> signedDays = new java.util.HashSet<>();
        public final java.util.Set<Integer> claimedNodes = new java.util.HashSet<>();
        public final java.util.Set<String> usedCodes = new java.util.HashSet<>();
        public boolean dailyRewardClaimed;
        public String token;

        User(int userId, String account, String nickName) {
            this.userId = userId;
            this.account = account;
            this.nickName = nickName;
        }

        public int levelId() {
            return exp >= 2000 ? 3 : exp >= 500 ? 2 : 1;
        }
    }

    public static final class Seat {
        public final int positionId;
        public final String positionName;
        public Integer userId;
        public final List<Integer> queue = new ArrayList<>();
        public int deviceStatus = 0;

        Seat(int positionId, String positionName) {
            this.positionId = positionId;
            this.positionName = positionName;
        }
    }

    public static final class Room {
        public final int roomId;
        public final String roomName;
        public final String type;
        public final String templateCode;
        public final int multiple;
        public final int minCoin;
        public final int lowestLevelId;
        public int roomStatus = 1;
        public int settlement = 0;
        public final List<Seat> seats = new ArrayList<>();
        public final java.util.Set<Integer> lookers = new java.util.LinkedHashSet<>();

        Room(int roomId, String roomName, String type, String templateCode, int multiple, int minCoin,
             int lowestLevelId, int seats) {
            this.roomId = roomId;
            this.roomName = roomName;
            this.type = type;
            this.templateCode = templateCode;
            this.multiple = multiple;
            this.minCoin = minCoin;
            this.lowestLevelId = lowestLevelId;
            for (int i = 1; i <= seats; i++) {
                this.seats.add(new Seat(roomId * 10 + i, i + "号机"));
            }
        }

        public Seat seat(int positionId) {
            for (Seat seat : seats) {
                if (seat.positionId == positionId) {
                    return seat;
                }
            }
            return null;
        }
    }

    public static final class Order {
        public final String orderId;
        public final int userId;
        public final String channel;
        public final int fee;
        public final long coin;
        public final String status = "UNPAID";

        Order(String orderId, int userId, String channel, int fee, long coin) {
            this.orderId = orderId;
            this.userId = userId;
            this.channel = channel;
            this.fee = fee;
            this.coin = coin;
        }
    }

    public final Map<Integer, User> users = new ConcurrentHashMap<>();
    public final Map<String, User> usersByAccount = new ConcurrentHashMap<>();
    public final Map<String, User> tokens = new ConcurrentHashMap<>();
    public final Map<Integer, Room> rooms = new LinkedHashMap<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    public final List<Map<String, Object>> repairs = new ArrayList<>();
    public final List<Map<String, Object>> winnings = new ArrayList<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Exchange codes and the coins each gives once per user. */
    public final Map<String, Integer> exchangeCodes = new LinkedHashMap<>();
    private int nextUserId = 10001;
    private int nextOrderId = 1;

    State() {
        addRoom(new Room(101, "推币机1号", "coin", "oneMachine", 1, 10, 1, 1));
        addRoom(new Room(102, "推币机合集", "coin", "moreMachine", 2, 20, 1, 4));
        addRoom(new Room(201, "街机大厅", "arc", "moreMachine", 1, 10, 1, 4));
        addRoom(new Room(202, "街机1号", "arc", "oneMachine", 2, 20, 1, 1));
        addRoom(new Room(203, "VIP街机", "arc", "oneMachine", 5, 50, 3, 1));
        addRoom(new Room(301, "娱乐1号", "fun", "oneMachine", 1, 10, 1, 1));
        exchangeCodes.put("WELCOME100", 100);
        exchangeCodes.put("VIP888", 888);
    }

    private void addRoom(Room room) {
        rooms.put(room.roomId, room);
    }

    /** The account's user (created on first login) with a new token. */
    public synchronized User login(String account, String nickName) {
        User user = usersByAccount.get(account);
        if (user == null) {
            user = new User(nextUserId++, account, nickName);
            users.put(user.userId, user);
            usersByAccount.put(account, user);
        }
        if (user.token != null) {
            tokens.remove(user.token);
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(user.token, user);
        return user;
    }

    public User userByToken(String token) {
        return token == null || token.isEmpty() ? null : tokens.get(token);
    }

    public synchronized void logout(User user) {
        if (user.token != null) {
            tokens.remove(user.token);
            user.token = null;
        }
    }

    public synchronized Order newOrder(User user, String channel, int fee, long coin) {
        Order order = new Order(String.format("%08d", nextOrderId++), user.userId, channel, fee, coin);
        orders.add(order);
        return order;
    }
}
