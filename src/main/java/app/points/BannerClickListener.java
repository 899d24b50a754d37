/*
 * Opens the ad behind a tapped banner: the click index picks an AdInfoBean from the list given at
 * construction, and its forward URL goes to SchemeManager, with the user's invitation code added
 * for the invite page.
 */
package app.points;

import android.text.TextUtils;

import com.jalbevel.ralbera.bean.AdInfoBean;
import com.dalvivia.common.scrollbanner.Banner;

import java.util.List;

import app.base.SchemeManager;
import app.core.AppContext;
import app.user.UserManager;

public final class BannerClickListener implements Banner.OnBannerClickListener {
    public final List banners;

    @Override
    public void onBannerClick(int index) {
        if (null == banners) return;
        // The index counts from 1, so index n reads element n-1. A null list, an index above the
        // list size or an empty forward URL does nothing.
        if (banners.size() < index) return;
        AdInfoBean info = (AdInfoBean) banners.get(index - 1);
        String url = info.getForward();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.equals("https://static.prizeclaw.example/index.html#/invite"))
            url = url + "?inviteCode=" + UserManager.getInstance().userInfo.getInvitationCode();
        SchemeManager.getInstance().navigate(AppContext.app, url, "");
    }

    public BannerClickListener(List banners) {
        this.banners = banners;
    }
}
