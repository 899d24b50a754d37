package app.common;

import android.content.Context;

/**
 * 应用级上下文
 */
public final class AppUtils {
    public static Context context;
}
