package app.game.listener;

import android.view.View;

import click.SafeClickListener;
import com.jalbevel.ralbera.activity.PrivacyActivity;

/**
 * Declines the privacy notice: nothing is stored and the app's screens close.
 */
public final class PrivacyCancelListener extends SafeClickListener {

    public final PrivacyActivity activity;

    public PrivacyCancelListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        activity.finishAffinity();
    }
}
