/*
 * Receives a user-info response and ignores it, whether it is a success or either kind of error. A
 * request can therefore be enqueued without reacting to its outcome.
 */
package app.points;

import app.net.ResponseCallback;
import com.jalbevel.ralbera.bean.UserInfoBean;

// 不处理结果的用户信息回调
public final class EmptyUserInfoCallback extends ResponseCallback<UserInfoBean> {
    @Override
    public void onSuccess(UserInfoBean userInfoBean) {
    }

    @Override
    public void onBusinessError(String str, String str2) {
    }

    @Override
    public void onNetworkError(int i, String str) {
    }
}
