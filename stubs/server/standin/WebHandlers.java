package standin;

/**
 * Stand-in server part of the web area: GET /v1/upgrade offering the apk at
 * /files/app.apk as version {@link #apkVersion}; a test sets it to the app's own version for the
 * "already the newest version" answer or {@link #forceUpdate} to 1 for a forced update, or replaces
 * the served file to corrupt the download.
 */
public final class WebHandlers {
    public static volatile String apkVersion = NetHandlers.APK_VERSION;
    public static volatile long apkVersionCode = NetHandlers.APK_VERSION_CODE;
    public static volatile int forceUpdate = 0;

    private WebHandlers() {
    }

    public static void register(final StandInServer server) {
        server.on("GET", "/v1/upgrade", r -> {
            String version = r.query.getOrDefault("appVersion", "0");
            int update = NetHandlers.compareVersions(version, apkVersion) < 0 ? 1 : 0;
            byte[] apk = NetHandlers.APK;
            return NetHandlers.map("isUpdate", update, "isForceUpdate", forceUpdate, "isPop", update, "title", "发现新版本",
                    "channel", "official", "sizeKb", String.valueOf(apk.length / 1024 + 1),
                    "apkInfo", NetHandlers.map("appName", "ralbera", "appVersion", apkVersion, "desc", "修复已知问题",
                            "downloadUrl", server.baseUrl() + "/files/app.apk", "fileSize", apk.length,
                            "md5", NetHandlers.md5(apk), "status", 1, "versionCode", apkVersionCode,
                            "versionName", apkVersion));
        });
    }
}
