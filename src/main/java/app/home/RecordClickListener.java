/*
 * Opens the web page built for "record" on click, after the isFastClick guard. It uses the
 * application context AppContext.context rather than an activity.
 */
package app.home;

import android.view.View;

import app.base.SchemeManager;
import click.SafeClickListener;
import app.core.AppContext;

public final class RecordClickListener extends SafeClickListener {


    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        SchemeManager.getInstance().navigate(AppContext.context,SchemeManager.getInstance().buildWebUrl("record" ,null),"");
    }
}
