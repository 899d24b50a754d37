package share;

import android.view.View;

/**
 * Dismisses the share menu.
 */
public final class MenuCloseClickListener implements View.OnClickListener {
    public final ShareMenu menu;

    public MenuCloseClickListener(ShareMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.popupWindow.dismiss();
    }
}
