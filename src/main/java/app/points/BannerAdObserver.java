/*
 * Updates the home banner each time the observed ad list changes: it installs a click listener
 * holding the new list, sets style, indicator, delay and scroller timing, then feeds the banner
 * one picture URL per AdInfoBean in list order. Auto-play and swiping are turned on only when
 * there are at least two pictures. Any exception raised while building or applying the images is
 * printed and otherwise ignored.
 */
package app.points;

import com.jalbevel.ralbera.bean.AdInfoBean;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public final class BannerAdObserver implements Observer {
    public final HomeFragment fragment;

    public BannerAdObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        List list = (List)o;
        HomeFragment home = this.fragment;
        // The click listener is replaced before the null check below, so it gets the new list even
        // when that list is null.
        home.homeBinding.banner.setOnBannerClickListener(new BannerClickListener(list));
        home.homeBinding.banner.setBannerStyle(1);
        home.homeBinding.banner.setIndicatorGravity(6);
        home.homeBinding.banner.setDelayTime(5000);
        home.homeBinding.banner.setScrollerTime(100);

        try {
            ArrayList urls = new ArrayList();
            // A null list skips all image setup, so the banner keeps whatever images and play
            // state it had before.
            if (list != null) {
                if (list.size() > 0) {
                    for(int index = 0; index < list.size(); ++index) {
                        String picUrl = ((AdInfoBean)list.get(index)).getPicUrl();
                        urls.add(picUrl);
                    }
                }

                home.homeBinding.banner.setImages(urls, new BannerListener());
                // With zero or one picture there is nothing to rotate, so scrolling is disabled
                // and auto-play is stopped; two or more pictures enable both.
                if (urls.size() > 1) {
                    home.homeBinding.banner.setAutoPlay(true);
                    home.homeBinding.banner.startAutoPlay();
                    home.homeBinding.banner.setScrollable(true);
                } else {
                    home.homeBinding.banner.setScrollable(false);
                    home.homeBinding.banner.setAutoPlay(false);
                    home.homeBinding.banner.stopAutoPlay();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
