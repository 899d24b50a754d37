package app.base;

import java.io.File;

import app.core.AppContext;

public final class AppConfig {

    /**
     * Null or empty makes BaseApplication load the bundled default config.
     */
    public static String configJson;

    static {
        String cacheDirPath = AppContext.context.getCacheDir().toString() + File.separator;
    }

}
