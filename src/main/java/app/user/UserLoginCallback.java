package app.user;

import com.jalbevel.ralbera.bean.UserInfoBean;

import app.net.ResponseCallback;

/**
 * A login or user answer: the user and its token are kept by the UserManager before the caller,
 * which may be null, hears of it.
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
        if (data != null) {
            userManager.saveUser(data);
        }
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    @Override
    public void onNetworkError(int errCode, String errMsg) {
        if (callback != null) {
            callback.onNetworkError(errCode, errMsg);
        }
    }

    @Override
    public void onBusinessError(String errMsg, String errCode) {
        if (callback != null) {
            callback.onBusinessError(errMsg, errCode);
        }
    }
}
