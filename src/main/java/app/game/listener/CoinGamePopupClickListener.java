/*
 * Opens the coin game's auto-bet popup, which has two inputs and three interval buttons besides
 * the switch. The first tap inflates coin_popup, caches the window and each control on the
 * activity, highlights the saved interval and attaches listeners; later taps reuse that window.
 * Each tap then refreshes the star balance, the limit field and the enabled state of the controls
 * from activity.autoInput, and centers the popup over the binding root. Unlike the arc and fun
 * popups, it does not check gameState first.
 */
package app.game.listener;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.activity.CoinGameActivity;

import click.SafeClickListener;
import popup.ContentPopupWindow;

public final class CoinGamePopupClickListener extends SafeClickListener {
    public final CoinGameActivity activity;

    public CoinGamePopupClickListener(CoinGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        // activity.dialogHolder acts as the built flag; if it is null again later, the next tap
        // inflates a fresh layout and replaces every cached view.
        if (null == activity.dialogHolder) {
            View root = LayoutInflater.from(activity).inflate(R.layout.coin_popup, null, false);
            activity.dialogHolder = new ContentPopupWindow(root);
            activity.dialogHolder.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.translucent2)));
            activity.rechargeView = root.findViewById(R.id.auto_coin_close);
            root.findViewById(R.id.auto_coin_title);
            activity.helpView = root.findViewById(R.id.auto_coin_help);
            activity.settleView = root.findViewById(R.id.auto_coin_settle);
            activity.rulesView = root.findViewById(R.id.auto_coin_rules);
            activity.firstInput = root.findViewById(R.id.auto_coin_input);
            activity.secondInput = root.findViewById(R.id.auto_coin_input2);
            activity.titleView = root.findViewById(R.id.auto_coin_hint);
            activity.balanceView = root.findViewById(R.id.auto_coin_info);
            activity.autoBetSwitch = root.findViewById(R.id.auto_coin_switch);
            // The saved flag is applied before CoinGameControlsListener is attached, so restoring
            // it cannot trigger that listener.
            activity.autoBetSwitch.setChecked(activity.autoInput);
            activity.autoBetSwitch.setmOnCheckedChangeListener(new CoinGameControlsListener(activity));
            // 高亮当前选中的自动投间隔
            if (1000 == activity.autoInputIntervalMs) {
                // At 1000 ms the first button gets the highlight drawable and the other two the
                // plain one; 2000 and 3000 move the highlight to the second and third. Any other
                // interval matches no branch and leaves the backgrounds as inflated.
                root.findViewById(R.id.auto_coin_100).setBackgroundResource(R.drawable.shape_corner8_ffc50c);
                root.findViewById(R.id.auto_coin_200).setBackgroundResource(R.drawable.shape_corner8_242747);
                root.findViewById(R.id.auto_coin_300).setBackgroundResource(R.drawable.shape_corner8_242747);
            } else if (2000 == activity.autoInputIntervalMs) {
                root.findViewById(R.id.auto_coin_100).setBackgroundResource(R.drawable.shape_corner8_242747);
                root.findViewById(R.id.auto_coin_200).setBackgroundResource(R.drawable.shape_corner8_ffc50c);
                root.findViewById(R.id.auto_coin_300).setBackgroundResource(R.drawable.shape_corner8_242747);
            } else if (3000 == activity.autoInputIntervalMs) {
                root.findViewById(R.id.auto_coin_100).setBackgroundResource(R.drawable.shape_corner8_242747);
                root.findViewById(R.id.auto_coin_200).setBackgroundResource(R.drawable.shape_corner8_242747);
                root.findViewById(R.id.auto_coin_300).setBackgroundResource(R.drawable.shape_corner8_ffc50c);
            }
            // Each of the three interval listeners is built with both the activity and the
            // inflated root view.
            activity.helpView.setOnClickListener(new CoinGameQueueClickListener(activity, root));
            activity.settleView.setOnClickListener(new CoinBet2000Listener(activity, root));
            activity.rulesView.setOnClickListener(new CoinBet3000Listener(activity, root));
            // balanceView is bound to auto_coin_info and gets the confirm listener; rechargeView
            // is bound to auto_coin_close and gets the dismiss listener.
            activity.balanceView.setOnClickListener(new CoinAutoBetConfirmListener(activity));
            activity.rechargeView.setOnClickListener(new CoinPopupDismissListener(activity));
            activity.dialogHolder.setAnimationStyle(R.style.PopupDialogStyle);
            activity.dialogHolder.setOutsideTouchable(true);
            activity.dialogHolder.update();
            activity.dialogHolder.setOnDismissListener(new CoinGamePopupDismissListener());
        }

        if (null != activity.dialogHolder) {
            if (null != activity.titleView && null != activity.points) {
                // Shows getStar here, where the arc and fun popups show getStarMoon.
                activity.titleView.setText(activity.points.getStar() + "");
            }
            if (null != activity.firstInput) {
                // A limit counts as set when it is not Integer.MAX_VALUE and is at least 10.
                // Example: limit 30 with 5 bets placed gives the hint "自动投：30(已投：5)". Otherwise
                // the limit is reset to the current star balance and prefilled, once points are loaded.
                if (Integer.MAX_VALUE != activity.maxAutoCoin && activity.maxAutoCoin >= 10L) {
                    activity.firstInput.getText().clear();
                    activity.firstInput.setHint("自动投：" + activity.maxAutoCoin + "(已投：" + activity.autoInputNum + ")");
                } else if (null != activity.points) {
                    activity.maxAutoCoin = activity.points.getStar();
                    activity.firstInput.setText(activity.points.getStar() + "");
                }
            }
            if (null != activity.autoBetSwitch) {
                // All five controls follow the switch, so with auto-bet off neither input nor any
                // interval button accepts input.
                activity.autoBetSwitch.setChecked(activity.autoInput);
                activity.firstInput.setEnabled(activity.autoInput);
                activity.secondInput.setEnabled(activity.autoInput);
                activity.helpView.setEnabled(activity.autoInput);
                activity.settleView.setEnabled(activity.autoInput);
                activity.rulesView.setEnabled(activity.autoInput);
            }
            // A showing popup is dismissed first so that the centered show below starts from a
            // hidden window.
            if (null != activity.dialogHolder && activity.dialogHolder.isShowing()) {
                activity.dialogHolder.dismiss();
            }
            activity.dialogHolder.showAtLocation(activity.binding.getRoot(), Gravity.CENTER, 0, 0);
        }
    }
}
