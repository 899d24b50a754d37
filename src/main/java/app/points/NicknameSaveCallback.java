/*
 * Handles the server reply to a nickname save for NickNameFragment. On success it writes the
 * fragment's current input into the cached UserInfoBean, asks UserManager to refetch the profile
 * with an empty callback, and goes back through the host activity. A business error toasts the
 * server message; a network error shows a fixed failure toast.
 */
package app.points;

import androidx.activity.ComponentActivity;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;
import app.user.UserManager;

import com.jalbevel.ralbera.bean.UserInfoBean;

public final class NicknameSaveCallback extends ResponseCallback<String> {
    public final NickNameFragment fragment;

    public NicknameSaveCallback(NickNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        ToastUtil.show(AppContext.context, "修改成功", true);

        // The cached copy is patched before the refetch. If there is no cached user, the exception
        // is only printed and the refetch and back navigation still run.
        try {
            UserInfoBean userInfo = UserManager.getInstance().userInfo;
            userInfo.setNickName(this.fragment.nickNameBinding.etSearch.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        UserManager.getInstance().fetchUserInfo(new EmptyUserInfoCallback());
        if (this.fragment.activity != null) {
            ComponentActivity activity = this.fragment.activity;
            activity.onBackPressed();
        }

    }

    @Override
    public void onBusinessError(String message, String detail) {
        ToastUtil.show(AppContext.context, message, false);
    }

    @Override
    public void onNetworkError(int code, String message) {
        ToastUtil.show(AppContext.context, "修改失败", false);
    }
}
