/*
 * Opens the fun game's auto-bet popup, with the same build-once, refresh-every-time flow as the
 * arc game's popup but over FunGameActivity's fields. The first tap inflates auto_coin_popup into
 * activity.dialogHelper and caches the input, hint, info and switch views along with their
 * listeners. Each tap then syncs the star-moon balance, the limit field and the switch, and
 * centers the window over the binding root. Nothing opens unless gameState is 4.
 */
package app.game.listener;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.activity.FunGameActivity;

import click.SafeClickListener;
import app.core.AppContext;
import popup.ContentPopupWindow;
import toast.ToastUtil;

public final class FunGameBetPopupClickListener extends SafeClickListener {
    public final FunGameActivity activity;

    public FunGameBetPopupClickListener(FunGameActivity activity) {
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
        // dialogHelper serves as the built flag, so only the first tap inflates and wires the
        // layout.
        if (null == activity.dialogHelper) {
            View root = LayoutInflater.from(activity).inflate(R.layout.auto_coin_popup, null, false);
            activity.dialogHelper = new ContentPopupWindow(root);
            activity.dialogHelper.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.translucent2)));
            activity.loadingView = root.findViewById(R.id.auto_coin_close);
            root.findViewById(R.id.auto_coin_title);
            activity.inputEdit = root.findViewById(R.id.auto_coin_input);
            activity.tipText = root.findViewById(R.id.auto_coin_hint);
            activity.balanceText = root.findViewById(R.id.auto_coin_info);
            activity.autoInputSwitch = root.findViewById(R.id.auto_coin_switch);
            // The saved flag is applied before FunGameSwitchListener is attached, so restoring it
            // cannot trigger that listener.
            activity.autoInputSwitch.setChecked(activity.autoInputEnabled);
            activity.autoInputSwitch.setmOnCheckedChangeListener(new FunGameSwitchListener(activity));
            activity.balanceText.setOnClickListener(new FunGameConfirmClickListener(activity));
            activity.loadingView.setOnClickListener(new FunGamePopupDismissListener(activity));
            activity.dialogHelper.setAnimationStyle(R.style.PopupDialogStyle);
            activity.dialogHelper.setOutsideTouchable(true);
            activity.dialogHelper.update();
            activity.dialogHelper.setOnDismissListener(new EmptyPopupDismissListener());
        }

        if (null != activity.dialogHelper) {
            if (null != activity.tipText && null != activity.points) {
                activity.tipText.setText(activity.points.getStarMoon() + "");
            }
            if (null != activity.inputEdit) {
                // The limit counts as set when it is not Integer.MAX_VALUE and is at least 10: 200
                // with 7 placed shows the hint "自动投：200(已投：7)" over an empty field. Otherwise,
                // once points are loaded, the limit becomes the star-moon balance and is
                // prefilled.
                if (Integer.MAX_VALUE != activity.maxAutoCoin && activity.maxAutoCoin >= 10L) {
                    activity.inputEdit.getText().clear();
                    activity.inputEdit.setHint("自动投：" + activity.maxAutoCoin + "(已投：" + activity.autoInputNum + ")");
                } else if (null != activity.points) {
                    activity.maxAutoCoin = activity.points.getStarMoon();
                    activity.inputEdit.setText(activity.points.getStarMoon() + "");
                }
            }
            if (null != activity.autoInputSwitch) {
                activity.autoInputSwitch.setChecked(activity.autoInputEnabled);
                activity.inputEdit.setEnabled(activity.autoInputEnabled);
            }
            // A showing popup is dismissed first so that the centered show below starts from a
            // hidden window.
            if (null != activity.dialogHelper && activity.dialogHelper.isShowing()) {
                activity.dialogHelper.dismiss();
            }
            activity.dialogHelper.showAtLocation(activity.binding.getRoot(), Gravity.CENTER, 0, 0);
        }
    }
}
