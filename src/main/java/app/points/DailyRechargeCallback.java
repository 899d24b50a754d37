/*
 * Fills the VIP screen once the daily recharge request succeeds. The content text and reward
 * status come from the response, while the level name, experience text and progress bar come from
 * the user info cached in UserManager. Business and network errors are ignored, so the views keep
 * their previous text.
 */
package app.points;

import app.net.ResponseCallback;
import app.user.UserManager;

import com.jalbevel.ralbera.bean.DailyRechargeBean;
import com.jalbevel.ralbera.bean.UserInfoBean;
import com.jalbevel.ralbera.fragment.VipOneFragment;

public final class DailyRechargeCallback extends ResponseCallback {
    public final VipOneFragment fragment;

    public DailyRechargeCallback(VipOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        DailyRechargeBean data = (DailyRechargeBean) o;
        this.fragment.tvContent.setText(data.getContent());
        UserInfoBean userInfo = UserManager.getInstance().userInfo;
        this.fragment.tvLevel.setText(userInfo.getLevelInfo().getVipName());
        this.fragment.tvBigLevel.setText(userInfo.getLevelInfo().getVipName());
        // The description reads current experience, then the next level id, then the points still
        // needed, computed as max minus current; with current 30, next level 3 and max 100 it
        // becomes "当前经验值30，距3还要70".
        StringBuilder s = new StringBuilder("当前经验值");
        s.append(userInfo.getLevelInfo().getCurrentProgress()).append("，距");
        s.append(userInfo.getLevelInfo().getNextLevelId()).append("还要");
        s.append(userInfo.getLevelInfo().getMaxProgress() - userInfo.getLevelInfo().getCurrentProgress());
        this.fragment.tvDes.setText(s.toString());
        this.fragment.pb_progressbar.setMax(userInfo.getLevelInfo().getMaxProgress());
        this.fragment.pb_progressbar.setProgress(userInfo.getLevelInfo().getCurrentProgress());
        // Only a reward status of 1 shows the claimed label; every other value shows the claim
        // label.
        if (data.getRewardStatus() == 1) {
            this.fragment.tvGet.setText("已领取");
        } else {
            this.fragment.tvGet.setText("领取");
        }
    }

    @Override
    public final void onBusinessError(String message, String code) {
    }

    @Override
    public final void onNetworkError(int code, String message) {
    }
}
