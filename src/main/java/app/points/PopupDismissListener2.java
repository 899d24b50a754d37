/*
 * Popup dismiss listener whose callback does nothing.
 */
package app.points;

import android.widget.PopupWindow;

public final class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    @Override
    public final void onDismiss() {
    }
}
