/*
 * Stores the privacy-notice state and moves on to login: sets the first-start flag to false,
 * stores the notice version, opens login and closes the privacy screen.
 */
package app.game.listener;

import android.content.Intent;
import android.view.View;

import app.core.AppContext;
import app.base.SchemeManager;
import click.SafeClickListener;
import com.jalbevel.ralbera.activity.PrivacyActivity;
import app.util.PrefsUtils;

public final class PrivacyAgreeListener extends SafeClickListener {

    public final PrivacyActivity activity;

    public PrivacyAgreeListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        try {
            PrefsUtils.putBoolean(AppContext.context, "key_first_start", false);
            Intent intent = activity.getIntent();
            // The version comes from the launching intent and defaults to 2 when the intent or the
            // extra is missing.
            int ver = intent != null ? intent.getIntExtra("key_privacy_version", 2) : 2;
            PrefsUtils.putInt(AppContext.context, "key_privacy_version", ver);
            // If a step throws, the later ones are skipped and the privacy screen stays open. The
            // preferences are written before openLogin.
            SchemeManager.getInstance().openLogin();
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
