/*
 * Enables FunGameActivity's inputEdit exactly while the switch is on, so the auto-input limit can
 * be edited only when auto input is selected.
 */
package app.game.listener;

import com.jalbevel.ralbera.activity.FunGameActivity;
import com.dalvivia.common.switchview.SwitchButton;

public final class FunGameSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final FunGameActivity activity;

    public FunGameSwitchListener(FunGameActivity funGameActivity) {
        this.activity = funGameActivity;
    }

    @Override // com.dalvivia.common.switchview.SwitchButton.OnCheckedChangeListener
    public void onCheckedChanged(boolean z) {
        this.activity.inputEdit.setEnabled(z);
    }
}
