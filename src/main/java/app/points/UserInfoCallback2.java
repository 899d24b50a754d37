/*
 * Receives the user-info refetch that AvatarUploadCallback starts and ignores it. Success and both
 * error paths are empty, so failures go unreported.
 */
package app.points;

import app.net.ResponseCallback;
import com.jalbevel.ralbera.bean.UserInfoBean;

// 头像更新后刷新用户信息的回调（不处理结果）
public final class UserInfoCallback2 extends ResponseCallback<UserInfoBean> {
    @Override
    public void onSuccess(UserInfoBean userInfoBean) {
    }

    @Override
    public void onBusinessError(String code, String message) {

    }

    @Override
    public void onNetworkError(int code, String message) {

    }
}
