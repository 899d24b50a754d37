package common;

/**
 * Masked values are shown with stars in place of the hidden part, e.g. "138****0000".
 */
public final class MaskUtils {

    private MaskUtils() {
    }

    public static boolean isMasked(String value) {
        return value != null && value.contains("*");
    }
}
