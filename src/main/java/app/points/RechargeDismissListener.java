/*
 * Attached by RechargeFragment.showPopup. Its onDismiss is empty, so closing the confirm popup has
 * no side effect.
 */
package app.points;

import android.widget.PopupWindow;

// 充值弹窗关闭监听
public final class RechargeDismissListener implements PopupWindow.OnDismissListener {
    public RechargeDismissListener() {
    }

    @Override
    public void onDismiss() {
    }
}
