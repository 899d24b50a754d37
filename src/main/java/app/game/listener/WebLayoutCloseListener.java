package app.game.listener;

import android.view.View;

import click.SafeClickListener;

/**
 * Close button of a game screen's chat/web layout: hides the layout.
 */
public final class WebLayoutCloseListener extends SafeClickListener {
    public final View layout;

    public WebLayoutCloseListener(View layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        layout.setVisibility(View.GONE);
    }
}
