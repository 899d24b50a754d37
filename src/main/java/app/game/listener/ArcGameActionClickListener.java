/*
 * Click handler for the arc game that ignores rapid repeat clicks and otherwise asks the activity
 * to dismiss its overlay.
 */
package app.game.listener;

import android.view.View;

import click.SafeClickListener;

import com.jalbevel.ralbera.activity.ArcGameActivity;

public final class ArcGameActionClickListener extends SafeClickListener {

    public final ArcGameActivity activity;

    public ArcGameActionClickListener(ArcGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        activity.dismissOverlay();
    }
}
