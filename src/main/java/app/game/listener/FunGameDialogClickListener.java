package app.game.listener;

import android.view.View;

import com.jalbevel.ralbera.activity.FunGameActivity;

import app.points.VipTabsFragment;
import click.SafeClickListener;

public final class FunGameDialogClickListener extends SafeClickListener {
    public final FunGameActivity activity;

    public FunGameDialogClickListener(FunGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        VipTabsFragment mFragment = VipTabsFragment.newInstance("arc");
        mFragment.show(activity.getSupportFragmentManager(), "tag");
    }
}
