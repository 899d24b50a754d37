/*
 * Plays a 400 ms entry animation for ArcGameActivity's panel on click, but only while panel and
 * dimOverlay exist and gameState is 4; any other click does nothing, including one that
 * isFastClick flags. The panel fades from alpha 0 to 1 and slides from an offset of
 * ScreenAdapter.scale(600) in both X and Y back to 0, while the dim overlay fades from 0.7 to 0.
 */
package app.game.listener;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.jalbevel.ralbera.activity.ArcGameActivity;

import click.SafeClickListener;
import screen.ScreenAdapter;

public final class ArcGameStartClickListener extends SafeClickListener {
    public final ArcGameActivity activity;

    public ArcGameStartClickListener(ArcGameActivity arcGameActivity) {
        this.activity = arcGameActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (!isFastClick()) {
            ArcGameActivity arcGameActivity = this.activity;
            if (arcGameActivity.panel != null && arcGameActivity.dimOverlay != null && 4 == arcGameActivity.gameState) {
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(arcGameActivity.panel, "alpha", 0.0f, 1.0f);
                ofFloat.setDuration(400L);
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(arcGameActivity.panel, "TranslationY", ScreenAdapter.getInstance().scale(600), 0);
                ofFloat2.setDuration(400L);
                ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(arcGameActivity.panel, "TranslationX", ScreenAdapter.getInstance().scale(600), 0);
                ofFloat3.setDuration(400L);
                ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(arcGameActivity.dimOverlay, "alpha", 0.7f, 0.0f);
                ofFloat4.setDuration(400L);
                // All four animators start together and share the 400 ms duration, so the fades
                // and the slide finish at the same moment.
                animatorSet.play(ofFloat).with(ofFloat4).with(ofFloat2).with(ofFloat3);
                animatorSet.start();
                // Clearing the overlay's click listener means taps on the now transparent overlay
                // reach no handler it had before.
                arcGameActivity.dimOverlay.setOnClickListener(null);
            }
        }
    }
}
