/*
 * Handles the result of a points exchange made for an ExchangeDialogFragment. Success shows a
 * toast and refreshes points and user info, a business error shows its code as a toast on the
 * owner's activity, and network errors are ignored.
 */
package app.points;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;
import app.user.UserManager;

public final class PointsExchangeCallback extends ResponseCallback<String> {
    public final ExchangeDialogFragment owner;

    @Override
    public void onNetworkError(int statusCode, String errorMessage) {

    }

    /**
     * Refreshes the owner's points and reloads the user in UserManager.
     */
    @Override
    public void onSuccess(String data) {
        ToastUtil.show(AppContext.app, "兑换成功！");
        owner.getPoints();
        UserManager.getInstance().fetchUserInfo(null);
    }

    @Override
    public void onBusinessError(String code, String message) {
        ToastUtil.show(owner.activity, code);
    }

    public PointsExchangeCallback(ExchangeDialogFragment owner) {
        this.owner = owner;
    }
}
