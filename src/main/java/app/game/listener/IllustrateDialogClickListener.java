/*
 * Shows the illustrate web page as a dialog. SchemeManager builds the URL for the "illustrate" key
 * with no extra parameters, the result is passed as the "url" argument to a new WebPageFragment,
 * and the fragment is shown under the tag "tag".
 */
package app.game.listener;

import android.os.Bundle;
import android.view.View;

import app.base.SchemeManager;
import app.points.WebPageFragment;

import com.jalbevel.ralbera.activity.ArcGameActivity;

import click.SafeClickListener;

public final class IllustrateDialogClickListener extends SafeClickListener {
    public final ArcGameActivity activity;

    public IllustrateDialogClickListener(ArcGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", SchemeManager.getInstance().buildWebUrl("illustrate", null));
        WebPageFragment dialog = new WebPageFragment();
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "tag");
    }
}
