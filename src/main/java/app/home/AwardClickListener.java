/*
 * Opens the award web page: on a click that passes the inherited isFastClick check, it builds the
 * "award" URL through SchemeManager and navigates to it.
 */
package app.home;

import android.view.View;

import click.SafeClickListener;
import app.base.SchemeManager;
import app.core.AppContext;

public final class AwardClickListener extends SafeClickListener{

    @Override
    public final void onClick(View v) {
        if (!isFastClick()) {
            String webUrl = SchemeManager.getInstance().buildWebUrl("award", null);
            SchemeManager.getInstance().navigate(AppContext.appContext, webUrl, "");
        }
    }
}
