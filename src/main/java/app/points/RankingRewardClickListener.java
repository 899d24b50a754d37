/*
 * Handles taps on the ranking reward button: after the fast-click guard, it sends a claim request
 * with an empty parameter map, but only if the captured user info shows coins to claim.
 */
package app.points;

import android.view.View;

import click.SafeClickListener;
import app.core.AppContext;
import app.net.AppConfigManager;
import toast.ToastUtil;

import com.jalbevel.ralbera.bean.UserInfoBean;
import com.jalbevel.ralbera.network.RequestApi;

import java.util.HashMap;

import okhttp3.RequestBody;

public final class RankingRewardClickListener extends SafeClickListener {
    public final UserInfoBean userInfo;

    public RankingRewardClickListener(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public final void onClick(View v) {
        if (!this.isFastClick()) {
            // The check uses the UserInfoBean captured when the listener was created, so later
            // changes are seen only after RankingFragment sets a new listener on resume.
            if (this.userInfo.getRankingInfo().getRewardCoin() > 0) {
                HashMap<String, String> params = new HashMap<>();
                RequestBody body = AppConfigManager.getInstance().createEncodedJsonBody(params);
                // RankingRewardCallback toasts the outcome; this listener does not change the
                // button text after a claim.
                RequestApi.getInstance().rankReward(body).enqueue(new RankingRewardCallback());
            } else {
                ToastUtil.show(AppContext.context, "暂无可领取奖励！");
            }
        }

    }
}
