package app.game.listener;

import android.view.View;

import com.jalbevel.ralbera.activity.ArcGameActivity;

import click.SafeClickListener;

public final class ArcGameBackClickListener extends SafeClickListener {
    public final ArcGameActivity activity;

    public ArcGameBackClickListener(ArcGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        activity.onBackPressed();
    }
}
