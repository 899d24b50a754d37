/*
 * Dismiss callback with an empty body, for popups that need no action when they close.
 */
package app.game.listener;

import android.widget.PopupWindow;

public final class EmptyPopupDismissListener implements PopupWindow.OnDismissListener {
    @Override // android.widget.PopupWindow.OnDismissListener
    public void onDismiss() {
    }
}
