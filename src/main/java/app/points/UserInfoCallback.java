/*
 * Fills HomeFragment's header from a user-info reply: nickname, avatar through ImageLoader, stored
 * points, then the star count for the fragment's currentType through updateStarCount. A null reply
 * or any error leaves the header as it was. homeBinding must already be set by initView when a
 * reply arrives.
 */
package app.points;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.UserInfoBean;

import app.core.AppContext;
import image.ImageLoader;
import app.net.ResponseCallback;

public final class UserInfoCallback extends ResponseCallback<UserInfoBean> {
    public final HomeFragment homeFragment;

    @Override
    public void onSuccess(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            homeFragment.homeBinding.userInfo.detailText.setText(userInfoBean.getNickName());
            ImageLoader.getInstance().load(AppContext.context, userInfoBean.getAvatar(), homeFragment.homeBinding.userInfo.avatarImage, R.drawable.head_default, R.drawable.head_default);
            homeFragment.points = userInfoBean.getPoints();
            HomeFragment.updateStarCount(homeFragment,userInfoBean.getPoints(), homeFragment.currentType);
        }
    }

    @Override
    public void onBusinessError(String message, String code) {

    }

    @Override
    public void onNetworkError(int code, String msg) {

    }

    public UserInfoCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
}
