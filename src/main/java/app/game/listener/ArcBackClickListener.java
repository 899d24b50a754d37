/*
 * Handles the back button on the arc game screen by calling the activity's onBackPressed, the same
 * path as the system back key, unless the inherited isFastClick check is true.
 */
package app.game.listener;

import android.view.View;

import click.SafeClickListener;
import com.jalbevel.ralbera.activity.ArcGameActivity;

public final class ArcBackClickListener extends SafeClickListener {

    public final ArcGameActivity activity;

    public ArcBackClickListener(ArcGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        activity.onBackPressed();
    }
}
