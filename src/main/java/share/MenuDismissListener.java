package share;

import android.widget.PopupWindow;

/**
 * The share menu keeps nothing to undo when it closes.
 */
public final class MenuDismissListener implements PopupWindow.OnDismissListener {
    @Override
    public void onDismiss() {
    }
}
