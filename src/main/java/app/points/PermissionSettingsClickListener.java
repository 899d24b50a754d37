/*
 * Click handler on a row's status text. A granted permission does nothing. An ungranted one opens
 * the app settings screen; both branches of the rationale check lead there.
 */
package app.points;

import android.view.View;

import click.SafeClickListener;
import androidx.core.app.ActivityCompat;
import app.util.AppHelper;

public final class PermissionSettingsClickListener extends SafeClickListener {
    public final PermissionFragment.PermissionViewHolder holder;
    public final PermissionFragment.PermissionItem item;
    public PermissionSettingsClickListener(PermissionFragment.PermissionViewHolder holder, PermissionFragment.PermissionItem item) {
        this.holder = holder;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }

        try {
            // Granted rows show 已允许 and need no action, so the tap ends here.
            if (item.granted) {
                return;
            }

            if (ActivityCompat.shouldShowRequestPermissionRationale(holder.fragment.activity, item.permissionName)) {
                AppHelper.openAppSettings();
            } else {
                AppHelper.openAppSettings();
            }

        } catch (Exception e) {
            // Failures such as a null item or a missing activity are only printed.
            e.printStackTrace();
        }
    }
}
