/*
 * Opens the customer chat page for the logged-in user inside the coin game screen's embedded web
 * view. The chat URL is filled from UserManager's user info. The content layout is then shown,
 * with its divider set to close it, and the page is loaded after one URL decode. With no user info
 * it only shows a login toast.
 */
package app.game.listener;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.core.AppContext;
import click.SafeClickListener;
import com.jalbevel.ralbera.activity.CoinGameActivity;
import com.jalbevel.ralbera.bean.UserInfoBean;
import toast.ToastUtil;
import app.user.UserManager;

import java.net.URLDecoder;

public final class CoinChatClickListener extends SafeClickListener {

    public final CoinGameActivity activity;

    public CoinChatClickListener(CoinGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        UserInfoBean userInfo = UserManager.getInstance().userInfo;
        if (userInfo != null) {
            String url = "https://static.example/chat.html?channelID=Android&customer={customer}&uniqueId={userId}";
            // Encoded twice because the whole URL is decoded once before loading.
            url = url.replace("{customer}", Uri.encode(Uri.encode(userInfo.getNickName())));
            url = url.replace("{userId}", "" + userInfo.getUserId());
            url = url.replace("{userVip}", userInfo.getLevelInfo().getVipName());
            // A web view that is already shown is left alone, so a second tap while the chat is
            // open does nothing.
            if (activity.webView != null && !activity.webView.isShown()) {
                if (!TextUtils.isEmpty(url)) {
                    try {
                        // local pages run without JavaScript
                        if (url.startsWith("file://")) {
                            activity.webView.getSettings().setJavaScriptEnabled(false);
                        } else {
                            activity.webView.getSettings().setJavaScriptEnabled(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.coinGameBinding.contentLayout.setVisibility(View.VISIBLE);
                    activity.coinGameBinding.dividerView.setOnClickListener(new WebLayoutCloseListener(activity.coinGameBinding.contentLayout));
                    try {
                        // If decoding or loading throws, the layout made visible above stays
                        // visible with no page loaded.
                        String decodedUrl = URLDecoder.decode(url, "UTF-8");
                        activity.webView.loadUrl(decodedUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            ToastUtil.show(AppContext.context, "请先登录或者登录已过期");
        }
    }
}
