package app.points;

import android.view.View;

import click.SafeClickListener;

/**
 * Attached to the real-name row; a tap has no visible effect.
 */
public final class RealNameClickListener extends SafeClickListener {

    @Override
    public final void onClick(View v) {
        // only the click throttle runs; the entry has no action yet
        isFastClick();
    }
}
