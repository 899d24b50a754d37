/*
 * Satisfies the popup dismiss callback with an empty onDismiss, so closing the popup triggers
 * nothing further.
 */
package app.points;

import android.widget.PopupWindow;

// 弹窗关闭监听
public final class CouponDismissListener implements PopupWindow.OnDismissListener {
    public CouponDismissListener() {
    }

    @Override
    public void onDismiss() {
    }
}
