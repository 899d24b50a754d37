package app.points;

import app.core.AppContext;
import app.net.ResponseCallback;
import app.ui.ToastUtil;
import app.user.UserManager;

public final class PointsExchangeCallback extends ResponseCallback<String> {
    public final ExchangeDialogFragment owner;

    @Override
    public void onNetworkError(int statusCode, String errorMessage) {

    }

    /**
     * Refreshes the owner's points and clears the cached user info in UserManager.
     */
    @Override
    public void onSuccess(String data) {
        ToastUtil.showToast(AppContext.app, "兑换成功！");
        owner.getPoints();
        UserManager.getInstance().setUserInfo(null);
    }

    @Override
    public void onBusinessError(String code, String message) {
        ToastUtil.showToast(owner.activity, code);
    }

    public PointsExchangeCallback(ExchangeDialogFragment owner) {
        this.owner = owner;
    }
}
