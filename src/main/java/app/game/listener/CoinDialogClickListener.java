/*
 * On a tap that passes isFastClick(), opens the VIP tabs dialog on its "coin" page through the
 * activity's support fragment manager under the tag "tag".
 */
package app.game.listener;

import android.view.View;

import app.points.VipTabsFragment;

import com.jalbevel.ralbera.activity.CoinGameActivity;

import click.SafeClickListener;

public final class CoinDialogClickListener extends SafeClickListener {
    public final CoinGameActivity activity;

    public CoinDialogClickListener(CoinGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (isFastClick()) {
            return;
        }
        VipTabsFragment.newInstance("coin").show(activity.getSupportFragmentManager(), "tag");
    }
}
