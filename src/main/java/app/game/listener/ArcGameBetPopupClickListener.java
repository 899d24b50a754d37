/*
 * Opens the arc game's auto-bet popup, building it on the first tap and refreshing it on every
 * later tap. The window and its child views are stored on the activity, so the inflate-and-wire
 * block runs only while activity.wrapper is null, and later taps reuse the same window. Before
 * showing, it syncs the star-moon balance, the auto-bet limit field and the switch from activity
 * state, then centers the popup over the binding's root view. Nothing opens unless gameState is 4,
 * and taps for which isFastClick() is true are ignored.
 */
package app.game.listener;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.activity.ArcGameActivity;

import click.SafeClickListener;
import app.core.AppContext;
import popup.ContentPopupWindow;
import toast.ToastUtil;

public final class ArcGameBetPopupClickListener extends SafeClickListener {
    public final ArcGameActivity activity;

    public ArcGameBetPopupClickListener(ArcGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        if (4 != activity.gameState) {
            ToastUtil.show(AppContext.context, "请先开始游戏！");
            return;
        }
        // activity.wrapper doubles as the built flag: once set, a tap skips straight to the
        // refresh below and reuses the cached views and listeners.
        if (null == activity.wrapper) {
            View root = LayoutInflater.from(activity).inflate(R.layout.auto_coin_popup, null, false);
            activity.wrapper = new ContentPopupWindow(root);
            activity.wrapper.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.translucent2)));
            activity.closeButton = root.findViewById(R.id.auto_coin_close);
            root.findViewById(R.id.auto_coin_title);
            activity.inputField = root.findViewById(R.id.auto_coin_input);
            activity.hintView = root.findViewById(R.id.auto_coin_hint);
            activity.infoView = root.findViewById(R.id.auto_coin_info);
            activity.autoCoinSwitch = root.findViewById(R.id.auto_coin_switch);
            // The saved flag is applied before the listener is attached, so restoring it cannot
            // trigger ArcGameSwitchListener.
            activity.autoCoinSwitch.setChecked(activity.autoCoinEnabled);
            activity.autoCoinSwitch.setmOnCheckedChangeListener(new ArcGameSwitchListener(activity));
            activity.infoView.setOnClickListener(new ArcGameConfirmClickListener(activity));
            activity.closeButton.setOnClickListener(new ArcGamePopupDismissListener(activity));
            activity.wrapper.setAnimationStyle(R.style.PopupDialogStyle);
            activity.wrapper.setOutsideTouchable(true);
            activity.wrapper.update();
            activity.wrapper.setOnDismissListener(new DismissNoOpListener());
        }

        if (null != activity.wrapper) {
            if (null != activity.hintView && null != activity.points) {
                activity.hintView.setText(activity.points.getStarMoon() + "");
            }
            if (null != activity.inputField) {
                // A limit counts as set when it is not Integer.MAX_VALUE and is at least 10.
                // Example: limit 50 with 12 bets placed gives the hint "自动投：50(已投：12)". Otherwise
                // the limit is reset to the current star-moon balance, when it is known, and prefilled.
                if (Integer.MAX_VALUE != activity.maxAutoCoin && activity.maxAutoCoin >= 10L) {
                    activity.inputField.getText().clear();
                    activity.inputField.setHint("自动投：" + activity.maxAutoCoin + "(已投：" + activity.autoInputNum + ")");
                } else if (null != activity.points) {
                    activity.maxAutoCoin = activity.points.getStarMoon();
                    activity.inputField.setText(activity.points.getStarMoon() + "");
                }
            }
            if (null != activity.autoCoinSwitch) {
                // Re-synced on every open because the flag can change after the popup is built;
                // the limit field is editable only while auto-bet is on.
                activity.autoCoinSwitch.setChecked(activity.autoCoinEnabled);
                activity.inputField.setEnabled(activity.autoCoinEnabled);
            }
            // A popup that is already showing is dismissed first, so the show call below starts
            // from a hidden window and places it at the center with the refreshed content.
            if (null != activity.wrapper && activity.wrapper.isShowing()) {
                activity.wrapper.dismiss();
            }
            activity.wrapper.showAtLocation(activity.binding.getRoot(), Gravity.CENTER, 0, 0);
        }
    }
}
