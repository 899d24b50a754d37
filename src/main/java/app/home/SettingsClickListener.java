/*
 * Opens the settings screen by building the "set" scheme URL and navigating with the owning
 * presenter's context rather than the app-wide one.
 */
package app.home;

import android.view.View;

import app.base.SchemeManager;
import click.SafeClickListener;

public final class SettingsClickListener extends SafeClickListener {
  public final UserInfoPresenter owner;

  public SettingsClickListener(UserInfoPresenter owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    if (isFastClick()) return;
    String targetUrl = SchemeManager.getInstance().buildSchemeUrl("set", null);
    SchemeManager.getInstance().navigateUrl(owner.context, targetUrl);
  }
}
