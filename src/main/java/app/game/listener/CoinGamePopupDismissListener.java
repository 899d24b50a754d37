/*
 * Popup dismiss callback that does nothing when the popup closes.
 */
package app.game.listener;

import android.widget.PopupWindow;

public final class CoinGamePopupDismissListener implements PopupWindow.OnDismissListener {

    @Override
    public final void onDismiss() {
    }
}
