package standin;

/**
 * Stand-in for the app's servers (not the real service): the account area's part. Net's handlers
 * serve wxLogin, user update, logout and upload; this feedback handler also refuses a missing type
 * (the app's form has eight, ids 1 to 8) with the message the form uses for it.
 */
public final class AccountHandlers {

    private AccountHandlers() {
    }

    public static void register(final StandInServer server) {
        server.on("POST", "/v1/feedback", r -> {
            State.User user = r.user();
            String type = r.string("type");
            if (!type.matches("[1-8]")) {
                throw new Api.Error("400", "请选择反馈类型");
            }
            String content = r.string("content");
            String phone = r.optString("phone");
            if (phone != null && !phone.isEmpty() && !phone.matches("1\\d{10}")) {
                throw new Api.Error("400", "手机号格式不正确");
            }
            server.state.feedback.add(NetHandlers.map("userId", user.userId, "type", type, "content", content,
                    "phone", phone, "picPath", r.optString("picPath")));
            return "ok";
        });
    }
}
