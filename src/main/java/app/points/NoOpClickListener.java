package app.points;

import android.view.View;

import app.listener.SafeClickListener;

/**
 * Does nothing on click. Attaching it makes a view clickable, so taps on that view are absorbed
 * there.
 */
public final class NoOpClickListener extends SafeClickListener {
    @Override
    public void onClick(View view) {
    }
}
