/*
 * Handles the buttons of a confirm dialog about install permission. Confirming opens the system
 * settings page for this app, while cancelling opens the app's listing through a market: link
 * instead.
 */
package app.upgrade;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.ralbera.upgrade.UpgradeMyselfActivity;

import app.util.AppVersionUtil;
import app.core.AppContext;
import dialog.ConfirmDialogListener;

public final class UpgradeSettingsLauncher implements ConfirmDialogListener {
    public final UpgradeMyselfActivity activity;

    public UpgradeSettingsLauncher(UpgradeMyselfActivity upgrade) {
        activity = upgrade;
    }

    @Override
    public final void onCancel() {
        try {
            // Uses the market: scheme with this package name; if no app handles it, the exception
            // is caught and printed.
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppVersionUtil.getPackageName(AppContext.context)));
            // This flag is needed because the intent is started from the application context, not
            // from an activity.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.context.startActivity(marketIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onConfirm() {
        // From Android 8.0, installing APKs needs the per-app unknown-sources permission. That
        // settings screen is therefore opened for a result with request code 10086, which returns
        // to the activity's onActivityResult. Older versions open the general app details page
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            UpgradeMyselfActivity upgradeMyselfActivity = activity;
            Uri packageURI = Uri.parse("package:" + upgradeMyselfActivity.getPackageName());
            upgradeMyselfActivity.startActivityForResult(new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI),
                    10086);
        } else {
            try {
                Intent intentFlush = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intentFlush.setData(Uri.fromParts("package", AppContext.context.getPackageName(), null));
                activity.startActivity(intentFlush);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
