/*
 * Handles the reply to the points exchange that ExchangeDialogFragment sends in modes 3 and 4. On
 * success it shows a toast, requests the balance again through a PointsUpdateCallback bound to the
 * same fragment, and refreshes user info. Business errors are toasted on the fragment's activity.
 */
package app.points;

import app.net.ResponseCallback;
import com.jalbevel.ralbera.network.RequestApi;
import app.core.AppContext;
import app.user.UserManager;
import toast.ToastUtil;

public final class CoinExchangeCallback2 extends ResponseCallback<String> {
    public final ExchangeDialogFragment fragment;

    public CoinExchangeCallback2(ExchangeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNetworkError(int httpCode, String errorMessage) {
    }

    @Override
    public void onBusinessError(String errorMessage, String code) {
        ToastUtil.show(fragment.activity, errorMessage);
    }

    @Override
    public void onSuccess(String response) {
        ToastUtil.show(AppContext.context, "兑换成功！");
        RequestApi.getInstance().getPoints().enqueue(new PointsUpdateCallback(fragment));
        UserManager.getInstance().fetchUserInfo(null);
    }
}
