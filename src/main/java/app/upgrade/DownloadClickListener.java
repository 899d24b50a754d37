/*
 * Click handler that asks the upgrade activity to run checkUpdate, skipping any tap for which
 * isFastClick reports true. The lint permission warning on that call is suppressed here, not
 * checked.
 */
package app.upgrade;

import android.annotation.SuppressLint;
import android.view.View;

import click.SafeClickListener;
import com.ralbera.upgrade.UpgradeMyselfActivity;

public final class DownloadClickListener extends SafeClickListener {

    public final UpgradeMyselfActivity activity;

    public DownloadClickListener(UpgradeMyselfActivity activityUpgrade) {
        super();
        this.activity = activityUpgrade;
    }

    @SuppressLint("CallNeedsPermission")
    @Override
    public final void onClick(View view) {
        if (isFastClick()) {
            return;
        }
        activity.checkUpdate();
    }
}
