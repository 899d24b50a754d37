/*
 * Shows the illustrate web page as a dialog over the fun game screen. SchemeManager builds the URL
 * from the key "illustrate" with a null second argument, and WebPageFragment receives it under the
 * argument key "url". A tap flagged by isFastClick opens nothing.
 */
package app.game.listener;

import android.os.Bundle;
import android.view.View;

import app.base.SchemeManager;
import click.SafeClickListener;
import com.jalbevel.ralbera.activity.FunGameActivity;
import app.points.WebPageFragment;

public final class FunIllustrateClickListener extends SafeClickListener {

    public final FunGameActivity activity;

    public FunIllustrateClickListener(FunGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        String url = SchemeManager.getInstance().buildWebUrl("illustrate", null);
        bundle.putString("url", url);
        WebPageFragment webPageFragment = new WebPageFragment();
        webPageFragment.setArguments(bundle);
        webPageFragment.show(activity.getSupportFragmentManager(), "tag");
    }
}
