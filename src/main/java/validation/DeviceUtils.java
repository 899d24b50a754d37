package validation;

/**
 * Stream address handling for the game players.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * The address the live player is given for a room's video URL: the URL without surrounding
     * blanks.
     */
    public static String formatUrl(String url) {
        return url == null ? null : url.trim();
    }
}
