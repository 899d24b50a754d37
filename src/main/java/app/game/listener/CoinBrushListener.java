/*
 * Sends the BRUSH command through CoinGameActivity.sendCommand on every tap; unlike the
 * SafeClickListener classes it has no fast-click guard.
 */
package app.game.listener;

import android.view.View;

import com.jalbevel.ralbera.activity.CoinGameActivity;

public final class CoinBrushListener implements View.OnClickListener {

    public final CoinGameActivity activity;

    public CoinBrushListener(CoinGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CoinGameActivity.sendCommand(activity, "BRUSH");
    }
}
