/*
 * Connects the upgrade activity to the upgrade service. When the bound binder is an UpgradeBinder,
 * the activity keeps it and installs its own info and download listeners on it, so service events
 * reach the activity's handler.
 */
package app.upgrade;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ralbera.upgrade.UpgradeMyselfActivity;

public final class UpgradeServiceConnection implements ServiceConnection {

    public final UpgradeMyselfActivity activity;

    public UpgradeServiceConnection(UpgradeMyselfActivity upgradeMyselfActivity) {
        activity = upgradeMyselfActivity;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (null != iBinder) {
            // A null binder or one of any other type is ignored, and the activity is left without
            // a service reference.
            if (iBinder instanceof UpgradeBinder) {
                UpgradeBinder binder = (UpgradeBinder) iBinder;
                activity.upgradeService = binder;
                binder.infoListener = activity.activityCallback;
                binder.downloadListener = activity.serviceCallback;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
