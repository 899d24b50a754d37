/*
 * Connects the settings screen to the upgrade service. Once bound, it stores the binder on the
 * SettingsFragment and registers a listener that forwards each UpgradeBean to the fragment's
 * weakHandler as message what 1. Only after that listener is set does it call reset on the binder.
 */
package app.points;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.dalvivia.common.config.bean.UpgradeBean;

import app.upgrade.UpgradeBinder;
import app.upgrade.UpgradeInfoListener;
import app.util.Logger;

public final class UpgradeServiceConnection implements ServiceConnection {
    public final SettingsFragment settings;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // A binder that is not an UpgradeBinder is ignored, leaving upgradeBinder unchanged.
        if (null != service && service instanceof UpgradeBinder) {
            settings.upgradeBinder = (UpgradeBinder) service;
            ((UpgradeBinder) service).setInfoListener(new UpgradeInfoListener() {
                @Override
                public void onUpgradeInfo(UpgradeBean upgradeBean) {
                    Logger.log(Log.DEBUG, "UpgradeModel:" + upgradeBean);
                    // The message is posted only while weakHandler is non-null; initView sets it.
                    if (null != settings.weakHandler) {
                        Message msg = new Message();
                        msg.obj = upgradeBean;
                        msg.what = 1;
                        settings.weakHandler.sendMessage(msg);
                    }
                }
            });
            ((UpgradeBinder) service).reset();
        }
    }

    /**
     * Disconnection does nothing, so upgradeBinder keeps the old binder.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    public UpgradeServiceConnection(SettingsFragment settings) {
        this.settings = settings;
    }
}
