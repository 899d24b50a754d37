/*
 * Handles the result of an upgrade check for the service. A non-null result cancels any pending
 * retry, stops the service when there is no APK, and opens the upgrade screen when either update
 * flag is 1. A manual check that finds no update shows a toast saying the app is already up to
 * date. On network or business errors, only automatic checks retry, by scheduling retryWhat on the
 * service's retryHandler after timeoutMs.
 */
package app.upgrade;

import android.os.Handler;

import com.dalvivia.common.config.bean.UpgradeBean;
import com.ralbera.upgrade.UpgradeMyselfService;

import app.net.ResponseCallback;
import app.util.Logger;
import toast.ToastUtil;
import app.core.AppContext;

/**
 * @Description: 检测更新结果回调
 */

public final class UpgradeCheckCallback extends ResponseCallback {
    public final UpgradeMyselfService upgradeService;
    /**
     * True for checks started automatically; it decides whether errors are retried and whether "no
     * update" is shown to the user.
     */
    public final boolean autoCheck;

    public UpgradeCheckCallback(UpgradeMyselfService upgradeMyselfService, boolean isAutoCheck) {
        this.upgradeService = upgradeMyselfService;
        this.autoCheck = isAutoCheck;
    }

    @Override
    public final void onSuccess(Object o) {
        UpgradeBean upgradeBean = (UpgradeBean) o;
        if (null != upgradeBean) {
            Handler retryHandler = upgradeService.retryHandler;
            if (null != retryHandler) {
                // The pending retry is cleared first, so a delayed retry does not start a second
                // check after this one has succeeded.
                retryHandler.removeMessages(upgradeService.retryWhat);
            }
            if ((upgradeBean.getApkInfo() == null)) {
                // Without APK info there is nothing to download, so the service stops itself.
                upgradeService.stopSelf();
            } else {
                if (autoCheck) {
                    // Either flag equal to 1 is enough. Any other value, such as 0, means no
                    // upgrade, and the automatic check stays silent.
                    if (1 == upgradeBean.getIsForceUpdate() ||
                            1 == upgradeBean.getIsUpdate()) {
                        upgradeService.launchUpgradeActivity(upgradeBean);
                    }
                } else {
                    if (1 == upgradeBean.getIsForceUpdate() || 1 == upgradeBean.getIsUpdate()) {
                        upgradeService.launchUpgradeActivity(upgradeBean);
                    } else {
                        ToastUtil.show(AppContext.context, "已经是最新版本");
                    }
                }
            }
        } else {
            Logger.log(Logger.WARN, "onSuccess result.getResult() null.");
        }
    }

    @Override
    public final void onNetworkError(int code, String msg) {
        if (autoCheck) {
            if (null != upgradeService.retryHandler) {
                // Removing the message before sending it keeps at most one retry pending, however
                // many errors arrive.
                upgradeService.retryHandler.removeMessages(upgradeService.retryWhat);
                upgradeService.retryHandler
                        .sendEmptyMessageDelayed(upgradeService.retryWhat, upgradeService.timeoutMs);
            }
        }
    }

    @Override
    public final void onBusinessError(String code, String msg) {
        // Business errors follow the same retry rule; a manual check gets no retry and no message.
        if (autoCheck) {
            if (null != upgradeService.retryHandler) {
                upgradeService.retryHandler.removeMessages(upgradeService.retryWhat);
                upgradeService.retryHandler
                        .sendEmptyMessageDelayed(upgradeService.retryWhat,
                                upgradeService.timeoutMs);
            }
        }
    }
}
