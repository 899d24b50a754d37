/*
 * Stores the points data fetched for a PointsExchangeDialog and redraws the dialog. A null result
 * and both error kinds are ignored without any message.
 */
package app.points;

import app.net.ResponseCallback;
import com.jalbevel.ralbera.bean.PointsBean;

public final class PointsCallback2 extends ResponseCallback<PointsBean> {

    public final PointsExchangeDialog fragment;

    public PointsCallback2(PointsExchangeDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(PointsBean data) {
        if (data != null) {
            // Any exception from storing or redrawing is printed instead of being thrown out of
            // the network callback.
            try {
                fragment.points = data;
                fragment.refreshUi();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBusinessError(String errorMsg, String code) {
    }

    @Override
    public final void onNetworkError(int code, String errorMsg) {
    }
}
