/*
 * Applies the auto-coin choices from ArcGameActivity's popup when its confirm button is clicked,
 * and ignores clicks that isFastClick flags. With the switch on and text in inputField, the text
 * is parsed by StringUtils.parseIntOrZero into maxAutoCoin and autoInputNum is reset to 0. The
 * switch state then goes to setAutoCoinEnabled and the popup closes.
 */
package app.game.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.jalbevel.ralbera.activity.ArcGameActivity;

import click.SafeClickListener;
import app.util.StringUtils;

public final class ArcGameConfirmClickListener extends SafeClickListener {
    public final ArcGameActivity activity;

    public ArcGameConfirmClickListener(ArcGameActivity arcGameActivity) {
        this.activity = arcGameActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (!isFastClick()) {
            // stopGameLoop runs whenever the switch is on, even when the input is empty and the
            // old limit is kept.
            if (this.activity.autoCoinSwitch.isChecked()) {
                EditText editText = this.activity.inputField;
                if (editText != null && !TextUtils.isEmpty(editText.getText())) {
                    String obj = this.activity.inputField.getText().toString();
                    if (!TextUtils.isEmpty(obj)) {
                        this.activity.maxAutoCoin = StringUtils.parseIntOrZero(obj);
                    } else {
                        this.activity.maxAutoCoin = Integer.MAX_VALUE;
                    }
                    this.activity.autoInputNum = 0;
                }
                this.activity.stopGameLoop();
            }
            ArcGameActivity arcGameActivity = this.activity;
            // The assignment runs first, so autoCoinEnabled already holds the switch state when
            // setAutoCoinEnabled receives that same value.
            ArcGameActivity.setAutoCoinEnabled(arcGameActivity, arcGameActivity.autoCoinEnabled = arcGameActivity.autoCoinSwitch.isChecked());
            PopupWindow popupWindow = this.activity.wrapper;
            if (popupWindow != null && popupWindow.isShowing()) {
                this.activity.wrapper.dismiss();
            }
        }
    }
}
