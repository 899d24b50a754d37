/*
 * Opens the VIP tabs dialog over the arc game screen, built with the argument "arc" and shown
 * through the activity's support fragment manager, unless the inherited isFastClick check reports
 * true.
 */
package app.game.listener;

import android.view.View;

import click.SafeClickListener;
import com.jalbevel.ralbera.activity.ArcGameActivity;
import app.points.VipTabsFragment;

public final class ArcDialogClickListener extends SafeClickListener {

    public final ArcGameActivity activity;

    public ArcDialogClickListener(ArcGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        VipTabsFragment vipDialog = VipTabsFragment.newInstance("arc");
        vipDialog.show(activity.getSupportFragmentManager(), "tag");
    }
}
