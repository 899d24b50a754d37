package app.user;

import com.jalbevel.ralbera.bean.UserInfoBean;

import app.net.ResponseCallback;

/**
 * A login answer: the user and its token are kept by the UserManager before the caller hears of
 * it.
 */
public final class UserLoginCallback extends ResponseCallback<UserInfoBean> {

    private final UserManager userManager;
    private final ResponseCallback<UserInfoBean> callback;

    public UserLoginCallback(UserManager userManager, ResponseCallback<UserInfoBean> callback) {
        this.userManager = userManager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        userManager.saveUser(data);
        callback.onSuccess(data);
    }

    @Override
    public void onNetworkError(int errCode, String errMsg) {
        callback.onNetworkError(errCode, errMsg);
    }

    @Override
    public void onBusinessError(String errMsg, String errCode) {
        callback.onBusinessError(errMsg, errCode);
    }
}
