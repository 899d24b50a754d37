/*
 * Reacts to a successful avatar update. It shows a toast and stores the first uploaded file's URL
 * as the cached user's avatar. It then asks UserManager to refetch user info with a callback that
 * ignores the result; both error callbacks do nothing.
 */
package app.points;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;
import app.user.UserManager;
import com.dalvivia.common.config.bean.UploadFileBean;

import java.util.List;

// 头像更新回调：成功后写入新头像地址并刷新用户信息
public final class AvatarUploadCallback extends ResponseCallback<String> {
    public final List files;

    public AvatarUploadCallback(List list) {
        super();
        this.files = list;
    }

    @Override
    public void onSuccess(String str) {
        ToastUtil.show(AppContext.context, "更新成功！");
        // An empty list, a wrong element type or a null cached user throws here; the exception is
        // only logged, so the refetch below still runs.
        try {
            UserManager.getInstance().userInfo.setAvatar(((UploadFileBean.Files) this.files.get(0)).getUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 刷新用户信息
        UserManager.getInstance().fetchUserInfo(new UserInfoCallback2());
    }

    @Override
    public void onBusinessError(String str, String str2) {
    }

    @Override
    public void onNetworkError(int i, String str) {
    }
}
