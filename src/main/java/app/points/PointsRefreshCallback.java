/*
 * Behaves like PointsRefreshAltCallback. On success it toasts, reloads the dialog's points through
 * PointsCallback2, and refetches user info; on either error it toasts the message.
 */
package app.points;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;
import app.user.UserManager;
import com.jalbevel.ralbera.network.RequestApi;

public final class PointsRefreshCallback extends ResponseCallback<String> {
    public final PointsExchangeDialog fragment;

    public PointsRefreshCallback(PointsExchangeDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String data) {
        ToastUtil.show(AppContext.context, "兑换成功！");
        // The dialog is refreshed from the server, not updated locally.
        RequestApi.getInstance().getPoints().enqueue(new PointsCallback2(fragment));
        UserManager.getInstance().fetchUserInfo(null);
    }

    @Override
    public final void onBusinessError(String errorMsg, String code) {
        ToastUtil.show(AppContext.context, errorMsg);
    }

    @Override
    public final void onNetworkError(int code, String errorMsg) {
        ToastUtil.show(AppContext.context, errorMsg);
    }
}
