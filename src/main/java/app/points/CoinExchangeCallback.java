/*
 * Handles the reply to the exchange request sent by CoinExchangeDialog. On success it shows a
 * toast, sends a fresh points request whose PointsCallback is bound to the same dialog, and asks
 * UserManager to fetch user info with a null argument. On a business or network error it shows the
 * message it was given.
 */
package app.points;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;
import app.user.UserManager;
import com.jalbevel.ralbera.network.RequestApi;

public final class CoinExchangeCallback extends ResponseCallback {

    /**
     * Dialog that started the exchange; it is handed on so the refreshed points go back to that
     * same dialog.
     */
    public final CoinExchangeDialog owner;

    public CoinExchangeCallback(CoinExchangeDialog dialog) {
        super();
        this.owner = dialog;
    }

    @Override
    public final void onSuccess(final Object t) {
        ToastUtil.show(AppContext.instance, "兑换成功！");
        // 刷新下积分
        RequestApi.getInstance().getPoints().enqueue(new PointsCallback(owner));
        UserManager.getInstance().fetchUserInfo(null);
    }

    @Override
    public final void onBusinessError(final String msg, final String code) {
        ToastUtil.show(AppContext.instance, msg);
    }

    @Override
    public final void onNetworkError(final int statusCode, final String msg) {
        ToastUtil.show(AppContext.instance, msg);
    }
}
