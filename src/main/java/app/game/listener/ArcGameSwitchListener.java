/*
 * Keeps ArcGameActivity's input field enabled only while the switch is on, so the coin limit can
 * be typed only when auto mode is selected.
 */
package app.game.listener;

import com.jalbevel.ralbera.activity.ArcGameActivity;
import com.dalvivia.common.switchview.SwitchButton;

public final class ArcGameSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final ArcGameActivity activity;

    public ArcGameSwitchListener(ArcGameActivity arcGameActivity) {
        this.activity = arcGameActivity;
    }

    @Override // com.dalvivia.common.switchview.SwitchButton.OnCheckedChangeListener
    public void onCheckedChanged(boolean z) {
        this.activity.inputField.setEnabled(z);
    }
}
