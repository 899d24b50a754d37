/*
 * Binder base that the upgrade service returns to clients. It carries the info and download
 * listeners a client installs, while subclasses supply the check and download operations.
 */
package app.upgrade;

import android.os.Binder;

import com.dalvivia.common.config.bean.UpgradeBean;

public abstract class UpgradeBinder extends Binder {
    public UpgradeInfoListener infoListener;
    public DownloadListener downloadListener;

    public abstract boolean checkUpgrade(UpgradeBean upgradeBean);

    public abstract void startDownload(UpgradeBean upgradeBean);

    /**
     * Does nothing by default; subclasses may override it.
     */
    public void reset() {
    }

    public void setInfoListener(UpgradeInfoListener infoListener) {
        this.infoListener = infoListener;
    }
}
