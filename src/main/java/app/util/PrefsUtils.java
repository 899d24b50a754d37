/*
 * Reads and writes single values in one private SharedPreferences file named after the package
 * plus ".datafile". Every accessor prints and swallows exceptions and then returns a fixed
 * fallback rather than the caller's default: false, -1 or "" for reads, and false for writes.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsUtils {

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        boolean boolValue = false;

        try {
            // Mode 0 is Context.MODE_PRIVATE. defaultValue covers a missing key; if the read
            // throws, for example because the key holds another type, the result is false instead.
            boolValue = context.getSharedPreferences(getPrefsName(context), 0)
                               .getBoolean(key, defaultValue);
        } catch (Exception e ) {
            e.printStackTrace();
        }

        return boolValue;
    }

    public static int getInt(Context context, String key, int defaultValue) {
        // -1 comes back only when the read throws; a missing key yields defaultValue.
        int value = -1;

        try {
            value = context.getSharedPreferences(getPrefsName(context), 0)
                           .getInt(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    public static String getString(Context context, String key, String defaultValue) {
        String value = "";

        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(getPrefsName(context), 0);
            value = sharedPreferences.getString(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        boolean result = false;

        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(getPrefsName(context), 0).edit();
            editor.putBoolean(key, value);
            // commit writes synchronously and returns whether the change reached storage, and that
            // is the value returned.
            result = editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static boolean putInt(Context context, String key, int value) {
        boolean result = false;

        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(getPrefsName(context), 0).edit();
            editor.putInt(key, value);
            result = editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String getPrefsName(Context context) {
        return context.getPackageName() + ".datafile";
    }
}
