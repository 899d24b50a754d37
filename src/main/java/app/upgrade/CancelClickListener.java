/*
 * Click handler that closes the upgrade activity, but ignores the tap whenever isFastClick reports
 * true, so rapid repeats do not act twice.
 */
package app.upgrade;

import android.view.View;

import click.SafeClickListener;
import com.ralbera.upgrade.UpgradeMyselfActivity;

public final class CancelClickListener extends SafeClickListener {
    public final UpgradeMyselfActivity activity;

    public CancelClickListener(UpgradeMyselfActivity activityUpgrade) {
        super();
        this.activity = activityUpgrade;
    }

    @Override
    public final void onClick(View view) {
        if (isFastClick()) {
            return;
        }
        activity.finish();
    }
}
