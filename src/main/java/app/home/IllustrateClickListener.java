/*
 * Opens the illustrate web page, built without parameters, through the app-wide context after the
 * fast-click guard.
 */
package app.home;

import android.view.View;

import app.base.SchemeManager;
import click.SafeClickListener;
import app.core.AppContext;

public final class IllustrateClickListener extends SafeClickListener {
  @Override
  public void onClick(View v) {
    if (isFastClick()) return;
    String targetUrl =
        SchemeManager.getInstance().buildWebUrl("illustrate", null);
    SchemeManager.getInstance().navigate(AppContext.context, targetUrl, "");
  }
}
