package standin;

import java.util.Map;

/**
 * Stand-in for the app's servers (not the real service): the pay area's part. Net's handlers
 * already serve the recharge tiers, the never-settled orders and the VIP claims; this serves the
 * two points exchanges the way the app's exchange screens send them, priced by the ratios that
 * GET /v1/points reports, and only while the balance covers the price.
 */
public final class PayHandlers {

    private PayHandlers() {
    }

    public static void register(StandInServer server) {
        // mode 0: star diamonds -> stars (coin) or star moons (arc); mode 1: stars or star moons ->
        // star diamonds. "coin" is the amount the user gets.
        server.on("POST", "/v1/points/coinExchange", r -> {
            State.User user = r.user();
            long amount = amount(r);
            boolean coin = isCoin(r);
            long mode = r.number("mode");
            Map<String, Object> points = NetHandlers.points(user);
            if (mode == 0) {
                long cost = cost(amount, points.get(coin ? "starDiamondToStarRatio" : "starDiamondToStarMoonRatio"));
                if (user.starDiamond < cost) {
                    throw new Api.Error("50005", "星钻不足");
                }
                user.starDiamond -= cost;
                if (coin) {
                    user.star += amount;
                } else {
                    user.starMoon += amount;
                }
            } else if (mode == 1) {
                long cost = cost(amount, points.get(coin ? "starToStarDiamondRatio" : "starMoonToStarDiamondRatio"));
                if ((coin ? user.star : user.starMoon) < cost) {
                    throw new Api.Error("50005", coin ? "星星不足" : "星月不足");
                }
                if (coin) {
                    user.star -= cost;
                } else {
                    user.starMoon -= cost;
                }
                user.starDiamond += amount;
            } else {
                throw new Api.Error("400", "兑换方式不正确");
            }
            return "ok";
        });
        // Starlight -> stars (coin) or moonlight (yueHua) -> star moons (arc); "coin" is the
        // amount the user gets.
        server.on("POST", "/v1/points/exchange", r -> {
            State.User user = r.user();
            long amount = amount(r);
            boolean coin = isCoin(r);
            Map<String, Object> points = NetHandlers.points(user);
            long cost = cost(amount, points.get(coin ? "starlightToStarRatio" : "yueHuaToStarMoonRatio"));
            if ((coin ? user.starlight : user.yueHua) < cost) {
                throw new Api.Error("50005", coin ? "星辉不足" : "月华不足");
            }
            if (coin) {
                user.starlight -= cost;
                user.star += amount;
            } else {
                user.yueHua -= cost;
                user.starMoon += amount;
            }
            return "ok";
        });
    }

    static long amount(Api.Request r) throws Api.Error {
        long amount = r.number("coin");
        if (amount <= 0) {
            throw new Api.Error("400", "兑换数量须大于0");
        }
        return amount;
    }

    static boolean isCoin(Api.Request r) throws Api.Error {
        String type = r.string("type");
        if (!"coin".equals(type) && !"arc".equals(type)) {
            throw new Api.Error("400", "兑换类型不正确");
        }
        return "coin".equals(type);
    }

    /** What `amount` units cost at ratio "a,b" (a units buy b); only whole lots of b are sold. */
    static long cost(long amount, Object ratio) throws Api.Error {
        String[] parts = String.valueOf(ratio).split(",");
        long a = Long.parseLong(parts[0].trim());
        long b = Long.parseLong(parts[1].trim());
        if (amount % b != 0) {
            throw new Api.Error("400", "兑换数量须为" + b + "的整数倍");
        }
        return amount / b * a;
    }
}
