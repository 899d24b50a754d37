/*
 * Switch listener that enables or disables the coin game's controls together. Both coin inputs and
 * the help, settle and rules views take the switch's new checked value.
 */
package app.game.listener;

import com.jalbevel.ralbera.activity.CoinGameActivity;
import com.dalvivia.common.switchview.SwitchButton;

/**
 * 控制区启用状态
 */
public final class CoinGameControlsListener implements SwitchButton.OnCheckedChangeListener {
    private final CoinGameActivity activity;

    public CoinGameControlsListener(CoinGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(boolean enable) {
        activity.secondInput.setEnabled(enable);
        activity.firstInput.setEnabled(enable);
        activity.helpView.setEnabled(enable);
        activity.settleView.setEnabled(enable);
        activity.rulesView.setEnabled(enable);
    }
}
