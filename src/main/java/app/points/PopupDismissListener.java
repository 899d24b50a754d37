/*
 * Popup dismiss listener with an empty onDismiss, so dismissing triggers nothing further.
 */
package app.points;

import android.widget.PopupWindow;

// 弹窗关闭监听
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public PopupDismissListener() {
    }

    @Override
    public void onDismiss() {
    }
}
