/*
 * Receives the points bean for RechargeFragment2. When both the bean and the fragment's
 * PayTypeAdapter exist, it passes the two star-diamond ratios to the adapter. Only after that does
 * it start observing the view model's pay type list through a PayTypeListObserver tied to the
 * fragment's lifecycle. Business and network errors are ignored.
 */
package app.points;

import app.net.ResponseCallback;
import app.pay.PayViewModel;

import com.jalbevel.ralbera.bean.PointsBean;

public final class PointsCallback4 extends ResponseCallback<PointsBean> {

    public final RechargeFragment2 fragment;

    public PointsCallback4(RechargeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(PointsBean bean) {
        if (bean != null && this.fragment.rateHelper != null) {
            this.fragment.rateHelper.setRates(bean.getStarDiamondToStarMoonRatio(), bean.getStarDiamondToStarRatio());
            PayViewModel viewModel = this.fragment.presenter;
            if (viewModel != null) {
                PayTypeListObserver observer;
                observer = new PayTypeListObserver(this.fragment);
                viewModel.payTypeList.observe(this.fragment, observer);
            }
        }

    }

    @Override
    public void onBusinessError(String message, String detail) {

    }

    @Override
    public void onNetworkError(int code, String message) {

    }
}
