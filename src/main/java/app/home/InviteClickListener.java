/*
 * Opens the invite web page, passing the user's invitation code when user info is loaded.
 */
package app.home;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import app.base.SchemeManager;
import click.SafeClickListener;
import app.core.AppContext;
import app.user.UserManager;

public final class InviteClickListener extends SafeClickListener {
  @Override
  public void onClick(View v) {
    if (isFastClick()) return;
    Map<String, String> nextParams = new HashMap<>();
    // With no user info the map stays empty, and the page is built with no inviteCode.
    if (UserManager.getInstance().userInfo != null) {
      nextParams.put("inviteCode", UserManager.getInstance().userInfo.getInvitationCode());
    }
    String targetUrl = SchemeManager.getInstance().buildWebUrl("invite", nextParams);
    SchemeManager.getInstance().navigate(AppContext.context, targetUrl, "");
  }
}
