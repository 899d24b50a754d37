/*
 * Starts VipActivity with an explicit Intent from the presenter's activity on click, and ignores
 * taps that isFastClick flags as too soon after the previous one.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import click.SafeClickListener;

import com.jalbevel.ralbera.activity.VipActivity;

public final class VipClickListener extends SafeClickListener {
    public final UserInfoPresenter presenter;

    public VipClickListener(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {

        if (isFastClick()) {
            return;
        }
        Intent it = new Intent(presenter.activity, VipActivity.class);
        presenter.activity.startActivity(it);
    }
}
