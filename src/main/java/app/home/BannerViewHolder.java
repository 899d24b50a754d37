/*
 * Binds a list of image strings to a scrolling banner in a list row. bindData and onDataUpdated
 * both store the item in bannerData and apply the same display settings. They then hand the list
 * to the banner and turn auto-play and swiping on or off by image count. Only bindData also
 * installs a BannerClickListener, which reads bannerData back when a page is tapped.
 */
package app.home;

import android.content.Context;

import com.jalbevel.ralbera.bean.ModuleItemBean;

import java.util.List;

import app.binding.BannerPanelBinding;
import app.holder.BindingViewHolder;
import app.points.BannerListener;

public final class BannerViewHolder extends BindingViewHolder<BannerPanelBinding, ModuleItemBean<List<String>>> {

    /**
     * Holds the latest item passed to either bind method, so BannerClickListener sees what is on
     * screen now; may be null.
     */
    public ModuleItemBean<List<String>> bannerData;

    public BannerViewHolder(Context context, BannerPanelBinding bannerPanelBinding) {
        super(context, bannerPanelBinding);
    }

    @Override
    public final void onRelease() {

    }

    @Override
    public final void bindData(ModuleItemBean<List<String>> data, int position) {
        // Stored before the null checks, so a null item replaces whatever an earlier bind left
        // here.
        bannerData = data;

        ((BannerPanelBinding) viewBinding).bnMain.setOnBannerClickListener(new BannerClickListener(this));
        ((BannerPanelBinding) viewBinding).bnMain.setBannerStyle(1);
        ((BannerPanelBinding) viewBinding).bnMain.setIndicatorGravity(6);
        ((BannerPanelBinding) viewBinding).bnMain.setDelayTime(5000);
        ((BannerPanelBinding) viewBinding).bnMain.setScrollerTime(100);

        // The settings above run outside the try; only image loading and play control are guarded,
        // and any exception there is printed and swallowed.
        try {
            if (data != null) {
                if (data.getData() != null) {
                    List<String> mapList = data.getData();
                    ((BannerPanelBinding) viewBinding).bnMain.setImages(mapList, new BannerListener());
                    // With two or more images the banner cycles and can be swiped; with one image,
                    // or an empty list, play is stopped and swiping is off so the single page
                    // stays put.
                    if (mapList.size() > 1) {
                        ((BannerPanelBinding) viewBinding).bnMain.setAutoPlay(true);
                        ((BannerPanelBinding) viewBinding).bnMain.startAutoPlay();
                        ((BannerPanelBinding) viewBinding).bnMain.setScrollable(true);
                    } else {
                        ((BannerPanelBinding) viewBinding).bnMain.setScrollable(false);
                        ((BannerPanelBinding) viewBinding).bnMain.setAutoPlay(false);
                        ((BannerPanelBinding) viewBinding).bnMain.stopAutoPlay();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDataUpdated(ModuleItemBean<List<String>> data, int position) {
        // Same flow as bindData but installs no click listener, so the one set by the last
        // bindData keeps reading bannerData.
        bannerData = data;

        ((BannerPanelBinding) viewBinding).bnMain.setBannerStyle(1);
        ((BannerPanelBinding) viewBinding).bnMain.setIndicatorGravity(6);
        ((BannerPanelBinding) viewBinding).bnMain.setDelayTime(5000);
        ((BannerPanelBinding) viewBinding).bnMain.setScrollerTime(100);

        try {
            if (data != null) {
                if (data.getData() != null) {
                    List<String> mapList = data.getData();
                    ((BannerPanelBinding) viewBinding).bnMain.setImages(mapList, new BannerListener());
                    if (mapList.size() > 1) {
                        ((BannerPanelBinding) viewBinding).bnMain.setAutoPlay(true);
                        ((BannerPanelBinding) viewBinding).bnMain.startAutoPlay();
                        ((BannerPanelBinding) viewBinding).bnMain.setScrollable(true);
                    } else {
                        ((BannerPanelBinding) viewBinding).bnMain.setScrollable(false);
                        ((BannerPanelBinding) viewBinding).bnMain.setAutoPlay(false);
                        ((BannerPanelBinding) viewBinding).bnMain.stopAutoPlay();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
