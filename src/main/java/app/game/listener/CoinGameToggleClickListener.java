package app.game.listener;

import android.view.View;

import com.jalbevel.ralbera.activity.CoinGameActivity;

import click.SafeClickListener;

public final class CoinGameToggleClickListener extends SafeClickListener {
    public final CoinGameActivity activity;

    public CoinGameToggleClickListener(CoinGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        activity.hidePopupIfShown();
    }
}
