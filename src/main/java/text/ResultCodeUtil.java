package text;

/**
 * Joins a message and the value it reports, as the binder mapper's error messages need.
 */
public final class ResultCodeUtil {
    private ResultCodeUtil() {
    }

    public static String concat(String message, Object value) {
        return message + value;
    }
}
