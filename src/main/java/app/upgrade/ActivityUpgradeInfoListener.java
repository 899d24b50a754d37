/*
 * Passes upgrade information from the service to the activity. The bean is stored on the activity
 * first, then posted to its handler as what 1 with the bean in obj.
 */
package app.upgrade;

import android.os.Message;

import com.dalvivia.common.config.bean.UpgradeBean;
import com.ralbera.upgrade.UpgradeMyselfActivity;

public final class ActivityUpgradeInfoListener implements UpgradeInfoListener {
    public final UpgradeMyselfActivity activity;

    public ActivityUpgradeInfoListener(UpgradeMyselfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUpgradeInfo(UpgradeBean bean) {
        // The bean is stored before the handler check, so the activity keeps it even when no
        // handler exists to receive the message.
        activity.upgradeBean = bean;
        UpgradeMyselfActivity ref = activity;
        if (null != ref.handler) {
            Message msg = new Message();
            msg.obj = bean;
            msg.what = 1;
            activity.handler.sendMessage(msg);
        }
    }
}
