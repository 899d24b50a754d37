/*
 * Empty PopupWindow dismiss listener: dismissing the popup runs no extra code.
 */
package app.game.listener;

import android.widget.PopupWindow;

/**
 * PopupWindow消失监听器
 */
public final class DismissNoOpListener implements PopupWindow.OnDismissListener {

    public DismissNoOpListener() {
    }

    @Override
    public void onDismiss() {

    }
}
