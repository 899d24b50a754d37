/*
 * Handles a user-info reply that carries points. It stores the points on RechargeFragment2 and
 * subscribes a PayTypeListObserver to the presenter's pay-type list. It then writes the star,
 * star-moon and star-diamond counts into three text views. A reply without points, and both error
 * cases, change nothing.
 */
package app.points;

import app.net.ResponseCallback;
import com.jalbevel.ralbera.bean.UserInfoBean;

// 用户信息回调：同步积分、订阅付款方式列表并刷新积分显示
public final class PointsCallback3 extends ResponseCallback<UserInfoBean> {
    public final RechargeFragment2 owner;

    public PointsCallback3(RechargeFragment2 rechargeFragmentt) {
        super();
        this.owner = rechargeFragmentt;
    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean) {
        if (userInfoBean != null && userInfoBean.getPoints() != null) {
            // points is set before the observer is attached because the observer reads the
            // conversion ratios from it, and it may receive a held list as soon as it is
            // registered.
            this.owner.points = userInfoBean.getPoints();
            RechargeFragment2 rechargeFragmentt = this.owner;
            if (rechargeFragmentt.presenter != null) {
                rechargeFragmentt.presenter.payTypeList.observe(rechargeFragmentt, new PayTypeListObserver(rechargeFragmentt));
            }
            this.owner.rechargeBinding.priceText.setText("" + userInfoBean.getPoints().getStar());
            this.owner.rechargeBinding.statusText.setText("" + userInfoBean.getPoints().getStarMoon());
            this.owner.rechargeBinding.captionText.setText("" + userInfoBean.getPoints().getStarDiamond());
        }
    }

    @Override
    public void onBusinessError(String str, String str2) {
    }

    @Override
    public void onNetworkError(int i, String str) {
    }
}
