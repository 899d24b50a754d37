/*
 * Handles a tap on a banner page for the holder that created it, reading that holder's banner data
 * at tap time.
 */
package app.home;

import com.dalvivia.common.scrollbanner.Banner;

public final class BannerClickListener implements Banner.OnBannerClickListener {
    public final BannerViewHolder holder;

    public BannerClickListener(BannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onBannerClick(int position) {
        // bannerData is null until the holder binds, or after a bind with a null item.
        if (holder.bannerData == null) return;
        holder.bannerData.getData();
    }
}
