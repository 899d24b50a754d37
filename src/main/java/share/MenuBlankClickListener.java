package share;

import android.view.View;

/**
 * Dismisses the share menu.
 */
public final class MenuBlankClickListener implements View.OnClickListener {
    public final ShareMenu menu;

    public MenuBlankClickListener(ShareMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.popupWindow.dismiss();
    }
}
