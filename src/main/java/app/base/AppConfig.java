/*
 * Holds the API configuration JSON shared as one static string.
 */
package app.base;

public final class AppConfig {

    public static String configJson;

}
