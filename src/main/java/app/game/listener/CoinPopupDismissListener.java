/*
 * Click handler that closes the coin game activity's popup when it exists and is showing. Unlike
 * the SafeClickListener handlers, it has no fast-click guard.
 */
package app.game.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.jalbevel.ralbera.activity.CoinGameActivity;

public final class CoinPopupDismissListener implements View.OnClickListener {

    public final CoinGameActivity activity;

    public CoinPopupDismissListener(CoinGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PopupWindow popupWindow = activity.dialogHolder;
        if (popupWindow != null && popupWindow.isShowing()) {
            activity.dialogHolder.dismiss();
        }
    }
}
