/*
 * Receives the points query result, stores it on the CoinExchangeDialog and asks the dialog to
 * redraw; errors are ignored.
 */
package app.points;

import app.net.ResponseCallback;

import com.jalbevel.ralbera.bean.PointsBean;

public final class PointsCallback extends ResponseCallback {
    public final CoinExchangeDialog presenter;

    public PointsCallback(CoinExchangeDialog presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object o) {
        PointsBean data = (PointsBean) o;
        // A null result leaves the stored points unchanged. An exception thrown while refreshing
        // is printed instead of propagating into the network callback.
        if (data != null) {
            try {
                this.presenter.points = data;
                this.presenter.refreshPoints();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final void onBusinessError(String message, String code) {
    }

    @Override
    public final void onNetworkError(int code, String message) {
    }
}
