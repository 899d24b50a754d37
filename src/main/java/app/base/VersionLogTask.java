/*
 * Logs the package name and the version name and code at debug level, then sets Logger.logLevel to
 * 2 as its last step, so the lines above are written under whatever level was set before.
 */
package app.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.check.Asserts;
import app.core.AppContext;
import app.util.Logger;

/**
 * Log the app version.
 */
public final class VersionLogTask implements Runnable {
    @Override
    public final void run() {
        Context context = AppContext.context;

        // Validate context.
        Asserts.isTrue(context != null);

        // Print package name.
        String packageName = context.getPackageName();
        Logger.log(Logger.DEBUG, "package name: " + packageName);

        // Print package info.
        try {
            PackageManager pkgMgr = context.getPackageManager();
            // Flag 0 asks for no extra package details beyond the version fields read here.
            PackageInfo packageInfo = pkgMgr.getPackageInfo(packageName, 0);
            Logger.log(Logger.DEBUG,
                    "version name : " + packageInfo.versionName
                            + ", version code: " + packageInfo.versionCode
            );
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is logged at info level and does not skip the level reset below.
            Logger.log(Logger.INFO, "getPackageInfo failed: " + e.toString());
        }

        // Reset the log level.
        Logger.logLevel = 2;
    }
}
