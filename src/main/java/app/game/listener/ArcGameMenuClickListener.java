package app.game.listener;

import android.view.View;

import com.jalbevel.ralbera.activity.ArcGameActivity;

import click.SafeClickListener;

public final class ArcGameMenuClickListener extends SafeClickListener {
    public final ArcGameActivity activity;

    public ArcGameMenuClickListener(ArcGameActivity activity) {
        this.activity = activity;
    }

    /**
     * Clicks that isFastClick rejects are dropped; otherwise the video rotation is toggled.
     */
    @Override
    public final void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        activity.toggleVideoRotation();
    }
}
