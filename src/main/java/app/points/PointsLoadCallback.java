/*
 * Receives the user info fetched after the recharge tier list arrives. When that info has points
 * data, it builds a PayTypeAdapter over the tier list with the two ratios from the points object
 * and attaches it to the RechargeFragment's list. It then calls showPopup and registers
 * PayTypeCallback for tier taps. Business and network errors are ignored, so the screen stays as
 * it was.
 */
package app.points;

import com.jalbevel.ralbera.bean.UserInfoBean;

import java.util.List;

import app.adapter.PayTypeAdapter;
import app.net.ResponseCallback;

/**
 *
 * 获取充值档位回调
 */
public final class PointsLoadCallback extends ResponseCallback {
    /**
     * Tier list handed over by UserInfoObserver; the adapter is built over it only once user info
     * arrives.
     */
    public final List points;
    public final UserInfoObserver host;
    public PointsLoadCallback(UserInfoObserver host, List points) {
        this.host = host;
        this.points = points;
    }
    @Override
    public void onBusinessError(String code, String msg) {

    }

    @Override
    public void onNetworkError(int error, String errorInfo) {

    }
    @Override
    public void onSuccess(Object data) {
        UserInfoBean userInfo = (UserInfoBean) data;
        if (userInfo != null && userInfo.getPoints() != null) {
            RechargeFragment host = this.host.presenter;
            host.adapter = new PayTypeAdapter(host.activity, points, host.rechargeBinding.recyclerView);
            // Star-moon ratio first, then star ratio, in the order setRates takes them; both are
            // set before the adapter is attached.
            host.adapter.setRates(userInfo.getPoints().getStarDiamondToStarMoonRatio(), userInfo.getPoints().getStarDiamondToStarRatio());
            host.rechargeBinding.recyclerView.setAdapter(host.adapter);
            host.showPopup();
            // The tap listener is set after attaching. PayTypeCallback finds the fragment again
            // through this callback's host.
            host.adapter.setOnItemClickListener(new PayTypeCallback(this));
        }
    }
}
