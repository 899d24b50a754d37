/*
 * Click handler that ignores rapid repeat clicks and otherwise asks the fun game activity to hide
 * its tip.
 */
package app.game.listener;

import android.view.View;

import click.SafeClickListener;

import com.jalbevel.ralbera.activity.FunGameActivity;

public final class FunGameStartClickListener extends SafeClickListener {

    public final FunGameActivity activity;

    public FunGameStartClickListener(FunGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        activity.hideTip();
    }
}
