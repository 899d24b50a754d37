package app.points;

import android.view.View;

import click.SafeClickListener;

/**
 * Does nothing on click. Attaching it makes a view clickable, so taps on that view are absorbed
 * there. Consumes clicks on the view it is set on and does nothing.
 */
public final class NoOpClickListener extends SafeClickListener {
    @Override
    public void onClick(View view) {
    }
}
