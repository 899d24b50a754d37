package app.home;

import android.content.Context;

import com.jalbevel.ralbera.bean.ModuleItemBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.BannerPanelBinding;
import w7.BindingViewHolder;

/**
 * Banner row of the home list. bind() sets up the banner view and its click listener, and rebind()
 * repeats the setup but keeps the listener from bind().
 */
public final class BannerViewHolder extends BindingViewHolder<BannerPanelBinding, ModuleItemBean<List<String>>> {

    public ModuleItemBean<List<String>> bannerData;

    public BannerViewHolder(Context context, BannerPanelBinding bannerPanelBinding) {
        super(context, bannerPanelBinding);
    }

    @Override
    public final void release() {

    }

    @Override
    public final void recycle() {
        super.recycle();
    }

    @Override
    public final void bind(ModuleItemBean<List<String>> data, int position) {
        // Stored before the listener is attached because BannerClickListener reads
        // holder.bannerData at tap time.
        bannerData = data;

        ((BannerPanelBinding) viewBinding).bannerView.setOnBannerClickListener(new BannerClickListener(this));
        ((BannerPanelBinding) viewBinding).bannerView.setBannerStyle(1);
        ((BannerPanelBinding) viewBinding).bannerView.setIndicatorGravity(6);
        ((BannerPanelBinding) viewBinding).bannerView.setDelayTime(5000);
        ((BannerPanelBinding) viewBinding).bannerView.setScrollerTime(100);

        // Banner widget failures are caught and logged, so one bad row does not stop the rest of
        // the list from binding.
        try {
            ArrayList mapList = new ArrayList();

            if (data != null) {
                if (data.getData() != null) {
                    if (mapList.size() > 1) {
                        ((BannerPanelBinding) viewBinding).bannerView.setAutoPlay(true);
                        ((BannerPanelBinding) viewBinding).bannerView.startAutoPlay();
                        ((BannerPanelBinding) viewBinding).bannerView.setScrollable(true);
                    } else {
                        ((BannerPanelBinding) viewBinding).bannerView.setScrollable(false);
                        ((BannerPanelBinding) viewBinding).bannerView.setAutoPlay(false);
                        ((BannerPanelBinding) viewBinding).bannerView.stopAutoPlay();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void rebind(ModuleItemBean<List<String>> data, int position) {
        // Same settings as bind(): 5000 ms between slides and a 100 ms scroll animation. The click
        // listener set in bind() stays attached.
        bannerData = data;

        ((BannerPanelBinding) viewBinding).bannerView.setBannerStyle(1);
        ((BannerPanelBinding) viewBinding).bannerView.setIndicatorGravity(6);
        ((BannerPanelBinding) viewBinding).bannerView.setDelayTime(5000);
        ((BannerPanelBinding) viewBinding).bannerView.setScrollerTime(100);

        try {
            ArrayList mapList = new ArrayList();
            if (data != null) {

                if (data.getData() != null) {
                    if (mapList.size() > 1) {
                        ((BannerPanelBinding) viewBinding).bannerView.setAutoPlay(true);
                        ((BannerPanelBinding) viewBinding).bannerView.startAutoPlay();
                        ((BannerPanelBinding) viewBinding).bannerView.setScrollable(true);
                    } else {
                        ((BannerPanelBinding) viewBinding).bannerView.setScrollable(false);
                        ((BannerPanelBinding) viewBinding).bannerView.setAutoPlay(false);
                        ((BannerPanelBinding) viewBinding).bannerView.stopAutoPlay();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
