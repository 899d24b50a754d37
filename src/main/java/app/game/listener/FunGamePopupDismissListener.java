/*
 * Closes FunGameActivity's popup, kept in its dialogHelper field, when the clicked view is tapped.
 * A null or already hidden popup is skipped, so extra taps do nothing.
 */
package app.game.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.jalbevel.ralbera.activity.FunGameActivity;

public final class FunGamePopupDismissListener implements View.OnClickListener {
    public final FunGameActivity activity;

    public FunGamePopupDismissListener(FunGameActivity funGameActivity) {
        this.activity = funGameActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        PopupWindow popupWindow = this.activity.dialogHelper;
        if (popupWindow != null && popupWindow.isShowing()) {
            this.activity.dialogHelper.dismiss();
        }
    }
}
