/*
 * Navigates the presenter's activity to the scheme URL built for "set" when clicked, and skips
 * taps that isFastClick marks as repeats.
 */
package app.home;

import android.view.View;

import app.base.SchemeManager;
import click.SafeClickListener;

public final class SettingsClickListener2 extends SafeClickListener {
    public final UserInfoPresenter presenter;

    public SettingsClickListener2(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        SchemeManager.getInstance().navigateUrl(presenter.activity, SchemeManager.getInstance().buildSchemeUrl("set",null));
    }
}
