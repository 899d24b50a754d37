/*
 * Receives a PointsBean reply and hands it to ExchangeDialogFragment: on success the bean goes
 * into the fragment's points field and refreshRatioViews() is then called. A null body and both
 * error callbacks change nothing.
 */
package app.points;

import com.jalbevel.ralbera.bean.PointsBean;

import app.net.ResponseCallback;

public final class PointsUpdateCallback extends ResponseCallback<PointsBean> {
    public final ExchangeDialogFragment pointsManager;

    public PointsUpdateCallback(ExchangeDialogFragment pointsManager) {
        this.pointsManager = pointsManager;
    }
    @Override
    public void onSuccess(PointsBean jsObj) {
        if (jsObj != null) {
            try {
                // The bean is assigned before the refresh so refreshRatioViews() sees the new
                // value; anything either step throws is only printed.
                pointsManager.points = jsObj;
                pointsManager.refreshRatioViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNetworkError(int httpCode, String errorMessage) {

    }

    @Override
    public void onBusinessError(String errorCode, String message) {

    }
}
