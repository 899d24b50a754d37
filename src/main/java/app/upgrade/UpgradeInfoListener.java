/*
 * Callback through which upgrade information is delivered as an UpgradeBean.
 */
package app.upgrade;

import com.dalvivia.common.config.bean.UpgradeBean;

public interface UpgradeInfoListener {
    void onUpgradeInfo(UpgradeBean upgradeBean);
}
