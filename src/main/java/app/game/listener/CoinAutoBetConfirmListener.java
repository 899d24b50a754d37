/*
 * Applies the auto-bet popup's settings when it is confirmed. With the switch on, it validates the
 * coin count, sets the auto-coin limit and resets the auto-input counter; whenever validation
 * passes it copies the switch state to the activity and closes the popup.
 */
package app.game.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import click.SafeClickListener;

import com.jalbevel.ralbera.activity.CoinGameActivity;

import app.core.AppContext;
import app.util.StringUtils;
import toast.ToastUtil;

public final class CoinAutoBetConfirmListener extends SafeClickListener {

    public final CoinGameActivity activity;

    public CoinAutoBetConfirmListener(CoinGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        if (activity.autoBetSwitch.isChecked()) {
            EditText secondInput = activity.secondInput;
            if (secondInput != null && !TextUtils.isEmpty(secondInput.getText())) {
                String text = activity.secondInput.getText().toString();
                int betCount = StringUtils.parseIntOrZero(text);
                // A count outside 1..4, including one parsed as 0, shows a toast and returns
                // before anything changes, leaving the popup open.
                if (betCount <= 0 || betCount > 4) {
                    ToastUtil.show(AppContext.context, "请输入有效的自动投币数（1~4）");
                    return;
                }
                // Stored in a static field, so the count is shared by every CoinGameActivity
                // instance.
                CoinGameActivity.coinCount = betCount;
            }

            EditText firstInput = activity.firstInput;
            if (firstInput != null && !TextUtils.isEmpty(firstInput.getText())) {
                String text = activity.firstInput.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    activity.maxAutoCoin = StringUtils.parseIntOrZero(text);
                } else {
                    activity.maxAutoCoin = Integer.MAX_VALUE;
                }
                // Entering a limit restarts the count of auto inputs from 0.
                activity.autoInputNum = 0;
            }
        }

        boolean autoInput = activity.autoBetSwitch.isChecked();
        activity.autoInputActive = autoInput;
        CoinGameActivity.setAutoInput(activity, autoInput);

        PopupWindow popupWindow = activity.dialogHolder;
        if (popupWindow != null && popupWindow.isShowing()) {
            activity.dialogHolder.dismiss();
        }
    }
}
