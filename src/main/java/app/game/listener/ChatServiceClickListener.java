/*
 * Opens the customer-chat web panel on the arc game screen. It fills a chat URL template from the
 * logged-in user held by UserManager, reveals relativeLayoutTwo with a close listener on iconNine,
 * optionally slides the web view in, then decodes the URL once and loads it into activity.webView.
 * With no user it shows only a login toast; if the web view is null or already shown, nothing
 * happens.
 */
package app.game.listener;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.jalbevel.ralbera.activity.ArcGameActivity;
import com.jalbevel.ralbera.bean.UserInfoBean;

import java.net.URLDecoder;

import click.SafeClickListener;
import app.core.AppContext;
import screen.ScreenAdapter;
import toast.ToastUtil;
import app.user.UserManager;

public final class ChatServiceClickListener extends SafeClickListener {
    public final ArcGameActivity activity;

    public ChatServiceClickListener(ArcGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        UserInfoBean userInfoBean = UserManager.getInstance().userInfo;
        String url;
        if (userInfoBean != null) {
            url = "https://static.chat-desk.example/chat.html?channelID=Android&customer={customer}&uniqueId={userId}";
            // String.replace swaps every literal occurrence of a placeholder. A placeholder that
            // is not in the template leaves the URL unchanged. The nickname is encoded twice
            // because the whole URL is decoded once before loading.
            url = url.replace("{customer}", Uri.encode(Uri.encode(userInfoBean.getNickName()))).
                    replace("{userId}", "" + userInfoBean.getUserId()).
                    replace("{userVip}", userInfoBean.getLevelInfo().getVipName());
        } else {
            ToastUtil.show(AppContext.context, "请先登录或者登录已过期");
            return;
        }
        // The isShown guard keeps a second tap from reloading the page while the web view is on
        // screen.
        if (null != activity.webView && !activity.webView.isShown()) {
            if (!TextUtils.isEmpty(url)) {
                // 本地页面不开启 JavaScript
                try {
                    if (url.startsWith("file://")) {
                        activity.webView.getSettings().setJavaScriptEnabled(false);
                    } else {
                        activity.webView.getSettings().setJavaScriptEnabled(true);
                    }
                } catch (Exception e) {
                    // A settings failure is only printed; the panel still opens and the page still
                    // loads.
                    e.printStackTrace();
                }
                activity.arcGameBinding.relativeLayoutTwo.setVisibility(View.VISIBLE);
                activity.arcGameBinding.iconNine.setOnClickListener(new WebLayoutCloseListener(activity.arcGameBinding.relativeLayoutTwo));
                if (activity.animateWeb) {
                    AnimatorSet set = new AnimatorSet();
                    // When animateWeb is set, the web view starts at ScreenAdapter's scaled 1280
                    // on the X axis and slides to 0, while iconNine flips on its X axis from 180
                    // to 0 degrees; both run for 400 ms together.
                    ObjectAnimator translation = ObjectAnimator.ofFloat(activity.arcGameBinding.webView, "TranslationX",
                            ScreenAdapter.getInstance().scale(1280), 0.0F);
                    translation.setDuration(400L);
                    ObjectAnimator rotation = ObjectAnimator.ofFloat(activity.arcGameBinding.iconNine, "rotationX",
                            180.0F, 0.0F);
                    rotation.setDuration(400L);
                    set.play(translation).with(rotation);
                    set.start();
                }
                try {
                    // Decoding once undoes one of the two nickname encodings; if decoding throws,
                    // the trace is printed and no page is loaded, though the panel stays visible.
                    String decodedUrl = URLDecoder.decode(url, "UTF-8");
                    activity.webView.loadUrl(decodedUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
