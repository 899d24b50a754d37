/*
 * Android package helpers: finding a FileProvider authority, opening this app's settings screens,
 * and checking which task is in front. The settings launchers use the static AppContext.context,
 * so it must be set before they are called. The task checks use the context they are given, answer
 * false for a null context, and send any failure to Logger while returning false.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.util.List;

import app.core.AppContext;

public final class AppHelper {
    public static final int NONE = 0;

    /**
     * Scans the providers this package declares and returns the authority of the first one whose
     * class is the androidx FileProvider and whose authority ends with the suffix tested below. It
     * returns null when none match or the package lookup fails.
     */
    public static String getFileProviderAuthority(Context context) {
        String authority;
        try {
            // 8 == PackageManager.GET_PROVIDERS
            ProviderInfo[] providers = context.getPackageManager().getPackageInfo(context.getPackageName(), 8).providers;
            int count = providers.length;
            int index = 0;
            while (true) {
                if (index < count) {
                    ProviderInfo provider = providers[index];
                    // Both tests must pass: a FileProvider under another authority, or another
                    // provider class with a matching suffix, is skipped.
                    if (!FileProvider.class.getName().equals(provider.name) || !provider.authority.endsWith(".update_app.file_provider")) {
                        ++index;
                        continue;
                    }

                    authority = provider.authority;
                    break;
                }

                // Reached only after every provider has been checked with no match.
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }

        return authority;
    }

    /**
     * Opens this app's details screen in system settings. FLAG_ACTIVITY_NEW_TASK is set because
     * the launch comes from a context that need not be an Activity. Failures, such as no activity
     * handling the intent, are printed and swallowed.
     */
    public static void openAppSettings() {
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            String packageName = AppContext.context.getPackageName();
            Uri uri = Uri.fromParts("package", packageName, null);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            AppContext.context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Tries the permission manager screen first. If starting it throws, it opens the same app
     * details screen as openAppSettings. Both failures are printed and swallowed, so the caller
     * gets no signal.
     */
    public static void openAppPermissionSettings() {
        try {
            Intent intent = new Intent("android.intent.action.MANAGE_APP_PERMISSIONS");
            String packageName = AppContext.context.getPackageName();
            Uri uri = Uri.fromParts("package", packageName, null);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            AppContext.context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

            // Fall back to the general app details screen
            try {
                Intent fallbackIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                String packageName = AppContext.context.getPackageName();
                Uri fallbackUri = Uri.fromParts("package", packageName, null);
                fallbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fallbackIntent.setData(fallbackUri);
                AppContext.context.startActivity(fallbackIntent);
            } catch (Exception fallbackError) {
                fallbackError.printStackTrace();
            }

        }

    }

    public static boolean isStartUpActivityOnTop(Context context) {
        if (context != null && !TextUtils.isEmpty("StartUpActivity")) {
            try {
                // Asks for at most one running task, the front one, and matches when its top
                // activity's class name contains the text anywhere, not only an exact class name.
                List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager)context.getSystemService("activity")).getRunningTasks(1);
                if (runningTasks.size() > 0 && runningTasks.get(0).topActivity.getClassName().contains("StartUpActivity")) {
                    return true;
                }
            } catch (Exception e) {
                Logger.logException("g", e);
            }
        }

        return false;
    }

    public static boolean isAppInForeground(Context context) {
        if (context == null) {
            return false;
        } else {
            try {
                String packageName = context.getPackageName();
                List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager)context.getSystemService("activity")).getRunningTasks(1);
                // Compares the package of the front task's top activity with this app's package;
                // an empty task list gives false.
                if (runningTasks.size() > 0 && packageName.equals(runningTasks.get(0).topActivity.getPackageName())) {
                    return true;
                }
            } catch (Exception e) {
                Logger.logException("g", e);
            }

            return false;
        }
    }
}
