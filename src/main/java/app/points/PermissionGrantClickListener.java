/*
 * Row click handler for a permission. A granted permission opens the app's permission settings.
 * Otherwise it opens app settings when a rationale should be shown, or when the maker is vivo or
 * OPPO in any listed spelling. In all other cases it asks for the permission with request code
 * 100, which PermissionFragment reloads on.
 */
package app.points;

import android.os.Build;
import android.view.View;

import click.SafeClickListener;
import androidx.core.app.ActivityCompat;
import app.util.AppHelper;

public final class PermissionGrantClickListener extends SafeClickListener {
    public final PermissionFragment.PermissionViewHolder holder;
    public final PermissionFragment.PermissionItem item;
    public PermissionGrantClickListener(PermissionFragment.PermissionViewHolder holder, PermissionFragment.PermissionItem item) {
        this.holder = holder;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }

        try {
            if (item.granted) {
                //去设置界面
                AppHelper.openAppPermissionSettings();
                return;
            }

            // The rationale flag is true after an earlier denial, so this path sends the user to
            // settings instead of showing the system dialog again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(holder.fragment.activity, item.permissionName)) {
                AppHelper.openAppSettings();
            } else {
                //是否主流手机国产机型
                if (Build.MANUFACTURER.equals("vivo") || Build.MANUFACTURER.equals("OPPO") || Build.MANUFACTURER.equals("VIVO") ||
                        Build.MANUFACTURER.equals("oppo") || Build.MANUFACTURER.equals("Oppo") || Build.MANUFACTURER.equals("Vivo")) {
                    AppHelper.openAppSettings();
                    return;
                } else {
                    // Code 100 must stay equal to the check in
                    // PermissionFragment.onRequestPermissionsResult, or the list won't refresh
                    // after the dialog.
                    ActivityCompat.requestPermissions(holder.fragment.activity, new String[]{item.permissionName}, 100);
                }
            }
        } catch (Exception e) {
            // Failures such as a null item or a detached fragment with no activity are only
            // printed.
            e.printStackTrace();
        }
    }
}
