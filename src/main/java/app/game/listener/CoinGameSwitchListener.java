/*
 * Forwards each change of a SwitchButton's checked state to the static
 * CoinGameActivity.setAutoInput, passing the activity and the new value.
 */
package app.game.listener;

import com.jalbevel.ralbera.activity.CoinGameActivity;
import com.dalvivia.common.switchview.SwitchButton;

public final class CoinGameSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final CoinGameActivity activity;

    public CoinGameSwitchListener(CoinGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        CoinGameActivity.setAutoInput(activity, isChecked);
    }
}
