package standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's servers (not the real service): the /v1 API every screen calls, answered
 * from {@link State}. Balances change only through these requests; orders stay unpaid.
 */
final class NetHandlers {

    static final String[] EVENT_CODES = {"daily", "calendar", "weekly"};
    /** The apk the upgrade check offers. */
    static final byte[] APK = "stand-in apk: PK\u0003\u0004 ralbera 9.9.9".getBytes(StandardCharsets.UTF_8);
    static final String APK_VERSION = "9.9.9";
    static final long APK_VERSION_CODE = 999;

    private NetHandlers() {
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static Map<String, Object> config(StandInServer server) {
        List<Object> tabs = new ArrayList<>();
        String[] tabNames = {"首页", "排行", "充值", "我的"};
        for (int i = 0; i < tabNames.length; i++) {
            tabs.add(map("index", i, "productCode", "tabbar0" + i, "name", tabNames[i],
                    "selectedIcon", "", "unSelectedIcon", "", "selectedFontColor", "FFC50C",
                    "unSelectedFontColor", "999999", "webUrl", ""));
        }
        return map("host", map("defaultUrl", server.baseUrl(), "socketUrl", server.socketUrl()),
                "timeout", 15,
                "security", map("level", "LOW"),
                "agreement", map(
                        "loginAgrt", map("name", "用户协议", "url", server.baseUrl() + "/files/agreement.html", "content", ""),
                        "privateAgrt", map("name", "隐私政策", "url", server.baseUrl() + "/files/privacy.html", "content", "")),
                "navigation", map("bkcolor", "333745", "tabBar", tabs),
                "room", Arrays.asList(map("index", 0, "roomName", "推币机", "type", "coin"),
                        map("index", 1, "roomName", "街机", "type", "arc"),
                        map("index", 2, "roomName", "娱乐", "type", "fun")),
                "vipEventsTabBar", Arrays.asList(map("name", "每日充值", "code", EVENT_CODES[0]),
                        map("name", "充值日历", "code", EVENT_CODES[1]),
                        map("name", "周末狂欢", "code", EVENT_CODES[2])),
                "rankingList", Arrays.asList(map("index", 0, "name", "日榜", "type", "1"),
                        map("index", 1, "name", "周榜", "type", "2")));
    }

    static Map<String, Object> points(State.User user) {
        return map("star", user.star, "starDiamond", user.starDiamond, "starMoon", user.starMoon,
                "starlight", user.starlight, "yueHua", user.yueHua,
                "starDiamondToStarRatio", "1,10", "starlightToStarRatio", "10,1",
                "starToStarlightRatio", "1,10", "yueHuaToStarMoonRatio", "10,1",
                "starMoonToStarDiamondRatio", "10,1", "starMoonToYueHuaRatio", "1,10",
                "starDiamondToStarMoonRatio", "1,10", "starToStarDiamondRatio", "10,1");
    }

    static String vipName(int levelId) {
        return "VIP" + levelId;
    }

    static Map<String, Object> user(State state, State.User user) {
        int level = user.levelId();
        int max = level == 1 ? 500 : level == 2 ? 2000 : 5000;
        return map("openId", user.account, "unionId", user.account, "token", user.token,
                "userId", user.userId, "avatar", user.avatar, "nickName", user.nickName,
                "coin", user.coin, "status", 1, "certification", 0, "invitationCode", "INV" + user.userId,
                "levelInfo", map("levelId", level, "vipName", vipName(level), "vipIconUrl", "",
                        "currentProgress", user.exp, "maxProgress", max, "nextLevelId", String.valueOf(level + 1)),
                "points", points(user),
                "rankingInfo", map("ranking", rank(state, user), "rewardCoin", rankReward(state, user),
                        "rewardStatus", user.rankRewardClaimed ? 1 : 0));
    }

    static List<State.User> ranked(State state) {
        List<State.User> users = new ArrayList<>(state.users.values());
        users.sort((a, b) -> a.rankPoints != b.rankPoints ? Long.compare(b.rankPoints, a.rankPoints)
                : Integer.compare(a.userId, b.userId));
        return users;
    }

    static int rank(State state, State.User user) {
        return ranked(state).indexOf(user) + 1;
    }

    static int rankReward(State state, State.User user) {
        int rank = rank(state, user);
        return user.rankPoints <= 0 ? 0 : rank == 1 ? 1000 : rank == 2 ? 500 : rank == 3 ? 200 : 0;
    }

    static int today() {
        return LocalDate.now().getDayOfWeek().getValue();
    }

    static String eventCode(Api.Request request, String value) throws Api.Error {
        if (!Arrays.asList(EVENT_CODES).contains(value)) {
            throw new Api.Error("400", "活动不存在");
        }
        return value;
    }

    static int calendarId(String eventCode, int day) {
        return (Arrays.asList(EVENT_CODES).indexOf(eventCode) + 1) * 100 + day;
    }

    static Map<String, Object> calendar(State.User user, String eventCode) {
        List<Object> days = new ArrayList<>();
        long total = 0;
        for (int day = 1; day <= 7; day++) {
            long coin = 60L * day;
            total += coin;
            days.add(map("rechargeCalendarId", calendarId(eventCode, day), "day", day,
                    "content", "第" + day + "天", "addRecharge", day < today() ? 1 : 0,
                    "recharge", day == today() ? 1 : 0, "coin", coin, "rechargeStatus", 0));
        }
        List<Object> nodes = new ArrayList<>();
        int[] marks = {3, 5, 7};
        for (int i = 0; i < marks.length; i++) {
            int nodeId = calendarId(eventCode, 0) * 10 + i + 1;
            nodes.add(map("progressNodeId", nodeId, "title", marks[i] + "天", "coin", 100L * marks[i],
                    "mark", marks[i], "progressStatus", 0, "rewardStatus", user.claimedNodes.contains(nodeId) ? 1 : 0));
        }
        return map("rechargeCalendar", days, "totalStarDiamond", total,
                "eventContent", "累计充值天数越多，宝箱奖励越丰厚",
                "progress", map("currentProgress", 0, "maxProgress", 7, "progressNode", nodes));
    }

    static List<Map<String, Object>> payTypes() {
        int[][] tiers = {{1, 600, 60}, {2, 3000, 330}, {3, 9800, 1100}, {4, 19800, 2300}};
        List<Map<String, Object>> list = new ArrayList<>();
        for (int[] tier : tiers) {
            list.add(map("rechargeTypeId", tier[0], "typeName", tier[2] + "星钻", "fee", tier[1],
                    "coin", tier[2], "type", tier[0] == 4 ? 2 : tier[0] == 3 ? 1 : 0,
                    // The second tier comes without marketing data.
                    "marketing", tier[0] == 2 ? null : map("marketingId", tier[0], "title", tier[0] == 1 ? "首充" : "",
                            "content", "", "type", 0)));
        }
        return list;
    }

    /** The order a pay request asks for: a recharge tier, or a payable day of a VIP calendar. */
    static State.Order order(Api.Request request, String channel) throws Api.Error {
        State.User user = request.user();
        if (request.optString("rechargeTypeId") != null) {
            long id = request.number("rechargeTypeId");
            for (Map<String, Object> tier : payTypes()) {
                if (((Integer) tier.get("rechargeTypeId")) == id) {
                    return request.state.newOrder(user, channel, (Integer) tier.get("fee"), (Integer) tier.get("coin"));
                }
            }
            throw new Api.Error("400", "充值档位不存在");
        }
        String code = eventCode(request, request.string("eventCode"));
        long calendarId = request.number("rechargeCalendarId");
        int day = (int) (calendarId - calendarId(code, 0));
        if (day < 1 || day > 7) {
            throw new Api.Error("400", "充值日不存在");
        }
        if (day > today()) {
            throw new Api.Error("50008", "该日期尚未开始");
        }
        return request.state.newOrder(user, channel, 600 * day, 60L * day);
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** a.b.c compared part by part as numbers. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String text) {
        try {
            return Integer.parseInt(text.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static State.Room room(State state, String roomId) throws Api.Error {
        try {
            State.Room room = state.rooms.get(Integer.parseInt(roomId));
            if (room != null) {
                return room;
            }
        } catch (NumberFormatException e) {
            // falls through
        }
        throw new Api.Error("400", "房间不存在");
    }

    static Map<String, Object> brief(State state, Integer userId) {
        State.User user = userId == null ? null : state.users.get(userId);
        if (user == null) {
            return null;
        }
        return map("userId", user.userId, "nickName", user.nickName, "avatar", user.avatar,
                "vipIconUrl", "", "vipName", vipName(user.levelId()));
    }

    static Map<String, Object> roomBean(State state, State.Room room) {
        List<Object> current = new ArrayList<>();
        for (State.Seat seat : room.seats) {
            if (seat.userId != null) {
                current.add(brief(state, seat.userId));
            }
        }
        List<Object> lookers = new ArrayList<>();
        for (Integer id : room.lookers) {
            lookers.add(brief(state, id));
        }
        State.Seat first = room.seats.get(0);
        return map("roomId", room.roomId, "roomName", room.roomName, "type", room.type,
                "templateCode", room.templateCode, "avatar", "", "picUrl", "", "positionPicUrl", "",
                "videoUrl", "rtmp://127.0.0.1/live/room" + room.roomId, "describe", room.roomName,
                "levelName", vipName(room.lowestLevelId), "lowestLevelId", room.lowestLevelId,
                "minCoin", room.minCoin, "multiple", room.multiple, "roomStatus", room.roomStatus,
                "settlement", room.settlement, "currentUserId", first.userId == null ? 0 : first.userId,
                "currentUser", current, "onLookers", lookers);
    }

    static Map<String, Object> detail(State state, State.Room room, State.User viewer) {
        List<Object> positions = new ArrayList<>();
        for (State.Seat seat : room.seats) {
            positions.add(map("positionId", seat.positionId, "positionName", seat.positionName,
                    "multiple", room.multiple, "describe", seat.positionName,
                    "deviceStatus", seat.deviceStatus == 2 ? 2 : 1,
                    "deviceMac", "00:00:00:00:" + room.roomId % 100 + ":" + seat.positionId % 100,
                    "queueSize", seat.queue.size(), "settlement", room.settlement,
                    "lowestLevelId", room.lowestLevelId, "currentUser", seat.userId == null
                            ? map("userId", 0, "nickName", "", "avatar", "", "vipIconUrl", "", "vipName", "")
                            : brief(state, seat.userId)));
        }
        List<Object> lookers = new ArrayList<>();
        for (Integer id : room.lookers) {
            Map<String, Object> looker = brief(state, id);
            looker.put("positionId", 0);
            lookers.add(looker);
        }
        String type = viewer == null ? "user" : viewer.levelId() > 1 ? "vip_user" : "user";
        for (State.Seat seat : room.seats) {
            if (viewer != null && Integer.valueOf(viewer.userId).equals(seat.userId)) {
                type = viewer.levelId() > 1 ? "vip_player" : "player";
            }
        }
        return map("roomId", room.roomId, "roomName", room.roomName,
                "videoUrl", "rtmp://127.0.0.1/live/room" + room.roomId, "multiple", room.multiple,
                "positionNum", room.seats.size(), "positionPicUrl", "", "templateCode", room.templateCode,
                "type", type, "onLookers", lookers, "position", positions);
    }

    static void register(final StandInServer server) {
        final State state = server.state;
        // A tiny PNG for banners and avatars.
        state.files.put("banner.png", java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        state.files.put("app.apk", APK);
        state.files.put("agreement.html", "<html><body>用户协议</body></html>".getBytes(StandardCharsets.UTF_8));
        state.files.put("privacy.html", "<html><body>隐私政策</body></html>".getBytes(StandardCharsets.UTF_8));

        server.on("GET", "/v1/config", r -> config(server));
        server.on("GET", "/v1/upgrade", r -> {
            String version = r.query.getOrDefault("appVersion", "0");
            int update = compareVersions(version, APK_VERSION) < 0 ? 1 : 0;
            return map("isUpdate", update, "isForceUpdate", 0, "isPop", update, "title", "发现新版本",
                    "channel", "official", "sizeKb", String.valueOf(APK.length / 1024 + 1),
                    "autoDownloadInWifi", "N", "autoDownloadExpiredTime", 24,
                    "apkInfo", map("appName", "ralbera", "appVersion", APK_VERSION, "desc", "修复已知问题",
                            "downloadUrl", server.baseUrl() + "/files/app.apk", "fileSize", APK.length,
                            "md5", md5(APK), "status", 1, "versionCode", APK_VERSION_CODE,
                            "versionName", APK_VERSION));
        });
        server.on("POST", "/v1/upload", r -> {
            if (r.uploads.isEmpty()) {
                throw new Api.Error("400", "没有上传文件");
            }
            List<Object> files = new ArrayList<>();
            for (Api.Upload upload : r.uploads) {
                String name = state.files.size() + "_" + (upload.fileName != null ? upload.fileName : upload.fieldName)
                        .replaceAll("[^A-Za-z0-9._%-]", "_");
                state.files.put(name, upload.bytes);
                files.add(map("url", server.baseUrl() + "/files/" + name));
            }
            return map("files", files);
        });

        server.on("POST", "/v1/tempLogin", r -> user(state, state.login("guest:" + r.string("username"),
                "游客" + (state.users.size() + 1))));
        server.on("POST", "/v1/wxLogin", r -> {
            String code = r.optString("code");
            if (code == null || code.isEmpty()) {
                throw new Api.Error("400", "code为空");
            }
            return user(state, state.login("wx:" + code, "微信用户"));
        });
        server.on("POST", "/v1/logout", r -> {
            state.logout(r.user());
            return "ok";
        });
        server.on("POST", "/v1/token/refreshToken", r -> state.login(r.user().account, null).token);
        server.on("GET", "/v1/user", r -> user(state, r.user()));
        server.on("POST", "/v1/user", r -> {
            State.User user = r.user();
            String nickName = r.optString("nickName");
            String avatar = r.optString("avatar");
            if (nickName == null && avatar == null) {
                throw new Api.Error("400", "没有要修改的资料");
            }
            if (nickName != null) {
                if (nickName.trim().isEmpty() || nickName.length() > 16) {
                    throw new Api.Error("400", "昵称须为1到16个字");
                }
                user.nickName = nickName.trim();
            }
            if (avatar != null) {
                user.avatar = avatar;
            }
            return "ok";
        });
        server.on("POST", "/v1/idCard", r -> {
            r.user();
            r.string("name");
            String idCard = r.string("idCard");
            if (!idCard.matches("\\d{17}[\\dXx]")) {
                throw new Api.Error("400", "身份证号格式不正确");
            }
            throw new Api.Error("50009", "实名认证暂未开放");
        });

        server.on("GET", "/v1/points", r -> points(r.user()));
        server.on("POST", "/v1/points/exchange", r -> {
            State.User user = r.user();
            long amount = r.number("coin");
            String type = r.string("type");
            if (amount <= 0) {
                throw new Api.Error("400", "兑换数量须大于0");
            }
            if (user.starDiamond < amount) {
                throw new Api.Error("50005", "星钻不足");
            }
            if ("coin".equals(type)) {
                user.star += amount * 10;
            } else if ("arc".equals(type)) {
                user.starMoon += amount * 10;
            } else {
                throw new Api.Error("400", "兑换类型不正确");
            }
            user.starDiamond -= amount;
            return "ok";
        });
        server.on("POST", "/v1/points/coinExchange", r -> {
            State.User user = r.user();
            long amount = r.number("coin");
            String type = r.string("type");
            long mode = r.number("mode");
            if (amount <= 0) {
                throw new Api.Error("400", "兑换数量须大于0");
            }
            boolean coin = "coin".equals(type);
            if (!coin && !"arc".equals(type)) {
                throw new Api.Error("400", "兑换类型不正确");
            }
            // mode 0: star -> starlight (coin) or starMoon -> yueHua (arc), 1 to 10; mode 1 back, 10 to 1.
            if (mode == 0) {
                if ((coin ? user.star : user.starMoon) < amount) {
                    throw new Api.Error("50005", coin ? "星星不足" : "星月不足");
                }
                if (coin) {
                    user.star -= amount;
                    user.starlight += amount * 10;
                } else {
                    user.starMoon -= amount;
                    user.yueHua += amount * 10;
                }
            } else {
                if ((coin ? user.starlight : user.yueHua) < amount * 10) {
                    throw new Api.Error("50005", coin ? "星光不足" : "月华不足");
                }
                if (coin) {
                    user.starlight -= amount * 10;
                    user.star += amount;
                } else {
                    user.yueHua -= amount * 10;
                    user.starMoon += amount;
                }
            }
            return "ok";
        });
        server.on("POST", "/v1/exchangeCode", r -> {
            State.User user = r.user();
            String code = r.string("code").toUpperCase();
            Integer coin = state.exchangeCodes.get(code);
            if (coin == null) {
                throw new Api.Error("400", "兑换码无效");
            }
            if (!user.usedCodes.add(code)) {
                throw new Api.Error("50010", "兑换码已使用");
            }
            user.starDiamond += coin;
            return "ok";
        });

        server.on("GET", "/v1/signIn/list", r -> {
            State.User user = r.user();
            List<Object> days = new ArrayList<>();
            for (int day = 1; day <= 7; day++) {
                days.add(signInDay(user, day));
            }
            return days;
        });
        server.on("GET", "/v1/signIn", r -> signInDay(r.user(), today()));
        server.on("POST", "/v1/signIn/reward", r -> {
            State.User user = r.user();
            if (!user.signedDays.add(today())) {
                throw new Api.Error("50004", "今日已签到");
            }
            user.star += 10L * today();
            return "ok";
        });

        server.on("GET", "/v1/advertisement/list", r -> Arrays.asList(
                map("picUrl", server.baseUrl() + "/files/banner.png", "forward", ""),
                map("picUrl", server.baseUrl() + "/files/banner.png", "forward", "")));
        server.on("GET", "/v1/notice/list", r -> {
            List<String> notices = new ArrayList<>();
            for (State.User user : ranked(state)) {
                if (user.rankPoints > 0 && notices.size() < 5) {
                    notices.add(server.gson.toJson(map("content", user.nickName + "获得" + user.rankPoints + "积分")));
                }
            }
            if (notices.isEmpty()) {
                notices.add(server.gson.toJson(map("content", "欢迎来到游戏大厅")));
            }
            return notices;
        });
        server.on("GET", "/v1/share", r -> server.gson.toJson(map("title", "一起来玩",
                "desc", "邀请好友一起玩", "url", server.baseUrl() + "/files/agreement.html",
                "icon", server.baseUrl() + "/files/banner.png", "type", r.query.getOrDefault("type", "0"))));

        server.on("GET", "/v1/recharge/list", r -> payTypes());
        server.on("POST", "/v1/pay/wechatPayment", r -> {
            State.Order order = order(r, "wechat");
            String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            String prepayId = "wx" + order.orderId;
            return map("appId", "WECHAT_APP_ID_PLACEHOLDER", "partnerId", "1900000109", "prepayId", prepayId,
                    "package", "Sign=WXPay", "nonceStr", nonce, "timestamp", timestamp,
                    "sign", md5((prepayId + nonce + timestamp).getBytes(StandardCharsets.UTF_8)).toUpperCase());
        });
        server.on("POST", "/v1/pay/aliPayment", r -> {
            State.Order order = order(r, "alipay");
            String body = "app_id=2021000000000000&biz_content={\"out_trade_no\":\"" + order.orderId
                    + "\",\"total_amount\":\"" + String.format("%.2f", order.fee / 100.0) + "\"}&sign=stub";
            return server.gson.toJson(map("body", body));
        });

        server.on("GET", "/v1/vipEvent/dailyRecharge", r -> {
            State.User user = r.user();
            int level = user.levelId();
            return map("coin", 60L, "rewardStatus", user.dailyRewardClaimed ? 1 : 0, "rechargeStatus", 0,
                    "levelId", level, "nextLevelId", String.valueOf(level + 1),
                    "content", "每日充值任意金额可领取60星钻");
        });
        server.on("POST", "/v1/vipEvent/dailyRechargeReward", r -> {
            State.User user = r.user();
            if (user.dailyRewardClaimed) {
                throw new Api.Error("50003", "今日奖励已领取");
            }
            // Orders stay unpaid, so nobody has recharged today.
            throw new Api.Error("50001", "今日尚未充值");
        });
        server.on("GET", "/v1/vipEvent/rechargeCalendar", r ->
                calendar(r.user(), eventCode(r, r.queryParam("eventCode"))));
        server.on("POST", "/v1/vipEvent/rechargeCalendarReward", r -> {
            State.User user = r.user();
            long nodeId = r.number("progressNodeId");
            int event = (int) (nodeId / 1000) - 1;
            int index = (int) (nodeId % 10);
            if (event < 0 || event >= EVENT_CODES.length || nodeId / 10 % 100 != 0 || index < 1 || index > 3) {
                throw new Api.Error("400", "宝箱不存在");
            }
            if (user.claimedNodes.contains((int) nodeId)) {
                throw new Api.Error("50003", "该宝箱已领取");
            }
            // No recharge day is ever paid, so no node is reached.
            throw new Api.Error("50002", "累计充值天数不足，暂不能领取");
        });

        server.on("GET", "/v1/room/list", r -> {
            String type = r.query.get("type");
            List<Object> rooms = new ArrayList<>();
            for (State.Room room : state.rooms.values()) {
                if (type == null || type.isEmpty() || type.equals(room.type)) {
                    rooms.add(roomBean(state, room));
                }
            }
            return rooms;
        });
        server.on("GET", "/v1/room/detail", r -> {
            State.Room room = room(state, r.queryParam("roomId"));
            State.User viewer = state.userByToken(r.headers.get("authorization"));
            if (viewer != null) {
                boolean seated = false;
                for (State.Seat seat : room.seats) {
                    seated |= Integer.valueOf(viewer.userId).equals(seat.userId);
                }
                if (!seated) {
                    room.lookers.add(viewer.userId);
                }
            }
            return detail(state, room, viewer);
        });
        server.on("POST", "/v1/settlement", r -> {
            State.User user = r.user();
            State.Room room = room(state, r.string("roomId"));
            String positionId = r.optString("positionId");
            for (State.Seat seat : room.seats) {
                boolean wanted = positionId == null || "0".equals(positionId) || positionId.equals(String.valueOf(seat.positionId));
                if (wanted && Integer.valueOf(user.userId).equals(seat.userId)) {
                    GameSockets.leaveSeat(server, room, seat);
                    return "ok";
                }
            }
            throw new Api.Error("50011", "当前没有进行中的游戏");
        });
        server.on("GET", "/v1/repair/list", r -> Arrays.asList(map("repairTypeId", 1, "typeName", "画面卡顿"),
                map("repairTypeId", 2, "typeName", "机器不出币"), map("repairTypeId", 3, "typeName", "按键无反应"),
                map("repairTypeId", 4, "typeName", "其他问题")));
        server.on("POST", "/v1/repair", r -> {
            State.User user = r.user();
            long type = r.number("repairTypeId");
            if (type < 1 || type > 4) {
                throw new Api.Error("400", "故障类型不存在");
            }
            State.Room room = room(state, r.string("roomId"));
            long position = r.number("roomPositionId");
            if (position != 0 && room.seat((int) position) == null) {
                throw new Api.Error("400", "机位不存在");
            }
            if (position != 0) {
                room.seat((int) position).deviceStatus = 2;
            }
            state.repairs.add(map("userId", user.userId, "repairTypeId", type, "roomId", room.roomId,
                    "roomPositionId", position));
            return "ok";
        });
        server.on("POST", "/v1/feedback", r -> {
            State.User user = r.user();
            String content = r.string("content");
            String phone = r.optString("phone");
            if (phone != null && !phone.isEmpty() && !phone.matches("1\\d{10}")) {
                throw new Api.Error("400", "手机号格式不正确");
            }
            state.feedback.add(map("userId", user.userId, "type", r.string("type"), "content", content,
                    "phone", phone, "picPath", r.optString("picPath")));
            return "ok";
        });

        server.on("GET", "/v1/rankingList/list", r -> {
            State.User me = state.userByToken(r.headers.get("authorization"));
            String type = r.query.getOrDefault("type", "1");
            List<Object> list = new ArrayList<>();
            int rank = 1;
            for (State.User user : ranked(state)) {
                list.add(map("userId", user.userId, "nickName", user.nickName, "avatar", user.avatar,
                        "points", user.rankPoints, "vipIconUrl", "", "vipName", vipName(user.levelId()),
                        "rank", rank, "rewardCoin", rankReward(state, user)));
                rank++;
            }
            int worshipNum = 0;
            for (State.User user : state.users.values()) {
                worshipNum += user.worshipped.contains(type) ? 1 : 0;
            }
            return map("worshipStatus", me != null && me.worshipped.contains(type) ? 1 : 0,
                    "worshipNum", worshipNum, "rankingList", list);
        });
        server.on("POST", "/v1/rankingList/worship", r -> {
            State.User user = r.user();
            String type = r.string("type");
            if (!user.worshipped.add(type)) {
                throw new Api.Error("50006", "今天已经膜拜过了");
            }
            user.star += 5;
            return "ok";
        });
        server.on("POST", "/v1/rankingList/reward", r -> {
            State.User user = r.user();
            int reward = rankReward(state, user);
            if (reward <= 0) {
                throw new Api.Error("50007", "暂无可领取的排行奖励");
            }
            if (user.rankRewardClaimed) {
                throw new Api.Error("50003", "奖励已领取");
            }
            user.rankRewardClaimed = true;
            user.coin += reward;
            return "ok";
        });
        server.on("POST", "/v1/rankingList/submitWinning", r -> {
            State.User user = r.user();
            long points = r.number("points");
            String pictures = r.string("picUrl");
            if (points <= 0) {
                throw new Api.Error("400", "积分须大于0");
            }
            state.winnings.add(map("userId", user.userId, "points", points, "picUrl", pictures, "status", "待审核"));
            return "ok";
        });
    }

    static Map<String, Object> signInDay(State.User user, int day) {
        return map("signInId", day, "title", "第" + day + "天", "signInDate",
                LocalDate.now().plusDays(day - today()).toString(), "rewardCoin", 10 * day,
                "status", user.signedDays.contains(day) ? 1 : 0);
    }
}
