package app.points;

import android.view.View;

import app.click.SafeClickListener;

/**
 * Consumes clicks on the view it is set on and does nothing.
 */
public final class NoOpClickListener extends SafeClickListener {
    @Override
    public void onClick(View v) {

    }
}
