/*
 * Closes ArcGameActivity's popup window, held in its wrapper field, when the clicked view is
 * tapped. A null or already hidden popup is skipped, so extra taps do nothing.
 */
package app.game.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.jalbevel.ralbera.activity.ArcGameActivity;

public final class ArcGamePopupDismissListener implements View.OnClickListener {
    public final ArcGameActivity activity;

    public ArcGamePopupDismissListener(ArcGameActivity arcGameActivity) {
        this.activity = arcGameActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        PopupWindow popupWindow = this.activity.wrapper;
        if (popupWindow != null && popupWindow.isShowing()) {
            this.activity.wrapper.dismiss();
        }
    }
}
