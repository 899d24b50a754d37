/*
 * Sends a click either to the personal page or to login, depending on whether UserManager reports
 * a logged-in user, after the isFastClick guard drops rapid repeats.
 */
package app.home;

import android.view.View;

import app.base.SchemeManager;
import click.SafeClickListener;
import app.user.UserManager;

public final class ProfileClickListener extends SafeClickListener {
    public final UserInfoPresenter presenter;

    public ProfileClickListener(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        if (UserManager.getInstance().isLogin()){
            String pageUrl = SchemeManager.getInstance().buildSchemeUrl("pers", null);
            SchemeManager.getInstance().navigateUrl(presenter.activity, pageUrl);
        }else{
            // Logged-out users get the login flow instead, and the activity is not passed to it.
            SchemeManager.getInstance().openLogin();
        }
    }
}
