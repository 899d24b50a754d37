package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's servers (not the real service): the types a handler of the stand-in
 * sees. A handler gets the request and returns the "data" of the {code,msg,data} envelope, or
 * throws Api.Error for a business error (non-200 code, readable msg).
 */
public final class Api {

    private Api() {
    }

    public interface Handler {
        Object handle(Request request) throws Error;
    }

    /** A business error: sent as {"code": code, "msg": msg, "data": null} with HTTP 200. */
    public static final class Error extends Exception {
        public final String code;

        public Error(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final class Upload {
        public final String fieldName;
        public final String fileName;
        public final byte[] bytes;

        Upload(String fieldName, String fileName, byte[] bytes) {
            this.fieldName = fieldName;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        /** The JSON body (empty object when none or not JSON). */
        public final JsonObject body;
        public final List<Upload> uploads;
        final State state;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers,
                JsonObject body, List<Upload> uploads, State state) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.uploads = uploads;
            this.state = state;
        }

        /** The user owning the Authorization token; a 401 business error when there is none. */
        public State.User user() throws Error {
            State.User user = state.userByToken(headers.get("authorization"));
            if (user == null) {
                throw new Error("401", "登录已失效，请重新登录");
            }
            return user;
        }

        public String queryParam(String name) throws Error {
            String value = query.get(name);
            if (value == null || value.isEmpty()) {
                throw new Error("400", "缺少参数" + name);
            }
            return value;
        }

        public String string(String name) throws Error {
            JsonElement value = body.get(name);
            if (value == null || value.isJsonNull() || (value.isJsonPrimitive() && value.getAsString().trim().isEmpty())) {
                throw new Error("400", "缺少参数" + name);
            }
            if (!value.isJsonPrimitive()) {
                throw new Error("400", "参数" + name + "格式不正确");
            }
            return value.getAsString().trim();
        }

        public String optString(String name) {
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        public long number(String name) throws Error {
            String text = string(name);
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                throw new Error("400", "参数" + name + "不是数字");
            }
        }
    }
}
