/*
 * Fills ProfileFragment's nickname and avatar rows from freshly fetched user info. A null response
 * and both error kinds leave the rows as they are.
 */
package app.points;

import app.core.AppContext;
import image.ImageLoader;
import app.net.ResponseCallback;
import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.UserInfoBean;

public final class ProfileUpdateCallback extends ResponseCallback<UserInfoBean> {
    public final ProfileFragment fragment;
    public final UserInfoBean userInfo;
    public ProfileUpdateCallback(ProfileFragment fragment, UserInfoBean userInfo) {
        this.fragment = fragment;
        this.userInfo = userInfo;
    }

    @Override
    public final void onSuccess(UserInfoBean response) {
        // A null response returns before profileBinding is touched.
        if (response == null) {
            return;
        }
        // Only nickname and avatar are set; the certification row keeps whatever text it already
        // shows.
        fragment.profileBinding.fourthItem.leftText.setText(response.getNickName());
        // ic_mine_avatar is passed as both the placeholder and the error drawable.
        ImageLoader.getInstance().load(AppContext.context, response.getAvatar(), fragment.profileBinding.secondItem.avatar, R.drawable.ic_mine_avatar, R.drawable.ic_mine_avatar);
    }

    @Override
    public final void onBusinessError(String errorMsg, String code) {
    }

    @Override
    public final void onNetworkError(int code, String errorMsg) {
    }
}
