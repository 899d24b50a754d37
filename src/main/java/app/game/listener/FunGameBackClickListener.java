package app.game.listener;

import android.view.View;

import com.jalbevel.ralbera.activity.FunGameActivity;

import click.SafeClickListener;

public final class FunGameBackClickListener extends SafeClickListener {
    public final FunGameActivity activity;

    public FunGameBackClickListener(FunGameActivity activity) {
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
