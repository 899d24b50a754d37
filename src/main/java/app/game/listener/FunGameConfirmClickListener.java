/*
 * Applies the auto-input choices from FunGameActivity's popup when its confirm button is clicked,
 * and ignores clicks that isFastClick flags. With the switch on and text in inputEdit, the text is
 * parsed by StringUtils.parseIntOrZero into maxAutoCoin and autoInputNum is reset to 0. Unlike the
 * arc game version, no game loop is stopped.
 */
package app.game.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.jalbevel.ralbera.activity.FunGameActivity;

import click.SafeClickListener;
import app.util.StringUtils;

public final class FunGameConfirmClickListener extends SafeClickListener {
    public final FunGameActivity activity;

    public FunGameConfirmClickListener(FunGameActivity funGameActivity) {
        this.activity = funGameActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (!isFastClick()) {
            if (this.activity.autoInputSwitch.isChecked()) {
                EditText editText = this.activity.inputEdit;
                if (editText != null && !TextUtils.isEmpty(editText.getText())) {
                    String obj = this.activity.inputEdit.getText().toString();
                    if (!TextUtils.isEmpty(obj)) {
                        this.activity.maxAutoCoin = StringUtils.parseIntOrZero(obj);
                    } else {
                        this.activity.maxAutoCoin = Integer.MAX_VALUE;
                    }
                    this.activity.autoInputNum = 0;
                }
            }
            FunGameActivity funGameActivity = this.activity;
            // autoInputEnabled is assigned before setAutoInput is called, so both get the switch
            // state; then dialogHelper is dismissed if it is showing.
            FunGameActivity.setAutoInput(funGameActivity, funGameActivity.autoInputEnabled = funGameActivity.autoInputSwitch.isChecked());
            PopupWindow popupWindow = this.activity.dialogHelper;
            if (popupWindow != null && popupWindow.isShowing()) {
                this.activity.dialogHelper.dismiss();
            }
        }
    }
}
