/*
 * Dialog that pages through three fragments in a ViewPager2: a RechargeFragment, then two
 * PointsExchangeDialog pages of types 1 and 3 when the "type" argument is "coin", or 2 and 4
 * otherwise. Tab layouts switch the page on click, and the page-change callback stores
 * currentIndex and calls selectTab, which restyles the tabs and resizes the pager, so taps and
 * swipes take the same path. onStart sizes the window to the full display width, and onViewCreated
 * adapts backgrounds and margins to orientation.
 */
package app.points;

import com.jalbevel.ralbera.R;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.binding.MainLayoutBinding;
import click.SafeClickListener;
import screen.ScreenAdapter;
import app.util.ScreenUtils;

public class VipTabsFragment extends DialogFragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * Read from the arguments in onViewCreated; "coin" selects page types 1 and 3 plus the star
     * title and icons, and any other value selects 2 and 4.
     */
    public String type;
    public MainLayoutBinding binding;
    /**
     * Page fragments in page order, filled in onViewCreated; the adapter reads pages, count and
     * ids from this list.
     */
    public ArrayList fragments = new ArrayList();
    /**
     * Handler bound to the looper of the creating thread that holds the fragment only through a
     * WeakReference, so queued messages do not keep it reachable.
     */
    public static final class FragmentHandler extends Handler {
        public WeakReference<VipTabsFragment> fragmentRef;

        public FragmentHandler(VipTabsFragment tabsFragment) {
            super(Looper.myLooper());
            this.fragmentRef = new WeakReference<>(tabsFragment);
        }

        @Override
        public void handleMessage(Message message) {
            VipTabsFragment tabsFragment = fragmentRef.get();
            int i = message.what;
        }
    }

    /**
     * Selected page, 0 to 2; tab clicks and onPageSelected keep it current, and onViewCreated
     * styles the tabs from it.
     */
    public int currentIndex = 0;

    /**
     * Puts the type read back in onViewCreated, plus model 0.
     */
    public static VipTabsFragment newInstance(String type) {
        VipTabsFragment fragment = new VipTabsFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("model", 0);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Marks exactly one of three tabs selected and gives its label white text, with #393859 for
     * the others: index 0 is actionLayout with descriptionText, 1 is bottomLayout with
     * subtitleText, 2 is middleLayout with countText. Any other index changes nothing.
     */
    public void selectTab(int index) {
        LinearLayout.LayoutParams params = null;
        if (index == 0) {
            binding.actionLayout.setSelected(true);
            binding.bottomLayout.setSelected(false);
            binding.middleLayout.setSelected(false);

            binding.descriptionText.setTextColor(Color.parseColor("#FFFFFF"));
            binding.countText.setTextColor(Color.parseColor("#393859"));
            binding.subtitleText.setTextColor(Color.parseColor("#393859"));

            // Only page 0 gets the selected divider drawable; pages 1 and 2 share the unselected
            // one.
            binding.dividerView.setBackgroundResource(R.drawable.icon_game_recharge_dialog_select);

            ViewGroup.LayoutParams layoutParams = binding.pager.getLayoutParams();
            // Pager params are used only when they are LinearLayout.LayoutParams; otherwise params
            // stays null.
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                params = (LinearLayout.LayoutParams) layoutParams;
            }
            getActivity();
            if (ScreenUtils.isLandscape()) {
                if (params != null) {
                    // Page 0 gets a fixed height, scaled from 500 in landscape or 1130 in portrait
                    // by ScreenAdapter, while pages 1 and 2 wrap their content.
                    params.height = ScreenAdapter.getInstance().scale(500);
                    binding.pager.setLayoutParams(params);
                }
            } else {
                params.height = ScreenAdapter.getInstance().scale(1130);
                binding.pager.setLayoutParams(params);
            }
        } else if (1 == index) {
            binding.actionLayout.setSelected(false);
            binding.bottomLayout.setSelected(true);
            binding.middleLayout.setSelected(false);

            binding.descriptionText.setTextColor(Color.parseColor("#393859"));
            binding.countText.setTextColor(Color.parseColor("#393859"));
            binding.subtitleText.setTextColor(Color.parseColor("#FFFFFF"));

            binding.dividerView.setBackgroundResource(R.drawable.icon_game_recharge_dialog_un_select);

            ViewGroup.LayoutParams layoutParams = binding.pager.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                params = (LinearLayout.LayoutParams) layoutParams;
            }
            getActivity();
            if (ScreenUtils.isLandscape()) {
                if (params != null) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.pager.setLayoutParams(params);
                }
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.pager.setLayoutParams(params);
            }
        } else if (2 == index) {
            binding.actionLayout.setSelected(false);
            binding.bottomLayout.setSelected(false);
            binding.middleLayout.setSelected(true);

            binding.descriptionText.setTextColor(Color.parseColor("#393859"));
            binding.countText.setTextColor(Color.parseColor("#FFFFFF"));
            binding.subtitleText.setTextColor(Color.parseColor("#393859"));

            binding.dividerView.setBackgroundResource(R.drawable.icon_game_recharge_dialog_un_select);

            ViewGroup.LayoutParams layoutParams = binding.pager.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                params = (LinearLayout.LayoutParams) layoutParams;
            }
            getActivity();
            if (ScreenUtils.isLandscape()) {
                if (params != null) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.pager.setLayoutParams(params);
                }
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.pager.setLayoutParams(params);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through DataBindingUtil; every later method reaches the views through this
        // binding.
        binding = (MainLayoutBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_game_recharge_dialog, container, false);

        return binding.getRoot();
    }

    /**
     * Window layout is set in onStart because the dialog and its window exist by then. Width
     * becomes the display width in pixels and height keeps the window's current value; the dialog
     * is centred, its background made transparent, and it can be cancelled by back or an outside
     * tap.
     */
    @Override
    public void onStart() {
        super.onStart();
        final DisplayMetrics metrics = new DisplayMetrics();
        // Without an attached activity no display metrics can be read, so the window keeps its
        // default layout.
        if (getActivity() == null) return;
        if (getDialog() != null && getDialog().getWindow() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            getDialog().getWindow().setLayout(metrics.widthPixels,
                    getDialog().getWindow().getAttributes().height);
            getDialog().getWindow().setGravity(Gravity.CENTER);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getActivity();
        // Top background differs by orientation: icon_land_dialog_bg in landscape, dh_dialog_bg in
        // portrait.
        if (ScreenUtils.isLandscape()) {
            binding.topLayout.setBackgroundResource(R.drawable.icon_land_dialog_bg);
        } else {
            binding.topLayout.setBackgroundResource(R.drawable.dh_dialog_bg);
        }
        ViewGroup.LayoutParams layoutParams = binding.cardView.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams1 = null;
        Bundle bundle = getArguments();
        // type is set only when the arguments hold it; the model value is read but not kept.
        if (bundle != null && bundle.containsKey("type")) {
            type = bundle.getString("type");
            bundle.getInt("model");
        }

        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            layoutParams1 = (RelativeLayout.LayoutParams) layoutParams;
        }

        getActivity();
        // cardView is stretched to the parent width with side margins scaled from 300 in landscape
        // or 57 in portrait, only when its params are RelativeLayout.LayoutParams.
        if (ScreenUtils.isLandscape()) {
            if (layoutParams1 != null) {
                layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams1.leftMargin = ScreenAdapter.getInstance().scale(300);
                layoutParams1.rightMargin = ScreenAdapter.getInstance().scale(300);
            }
        } else {
            if (layoutParams1 != null) {
                layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams1.leftMargin = ScreenAdapter.getInstance().scale(57);
                layoutParams1.rightMargin = ScreenAdapter.getInstance().scale(57);
            }
        }

        new FragmentHandler(this);
        // Page order fixes the tab mapping: 0 recharge, 1 the first exchange page (type 1 or 2), 2
        // the second (type 3 or 4). Both exchange pages get the same roomType as this dialog's
        // type.
        fragments.add(new RechargeFragment());
        Fragment add1 = PointsExchangeDialog.newInstance("coin".equals(type) ? 1 : 2, type);
        fragments.add(add1);
        add1 = PointsExchangeDialog.newInstance("coin".equals(type) ? 3 : 4, type);
        fragments.add(add1);

        // Each tab ignores fast repeat taps, then moves the pager; the page callback restyles the
        // tabs once the page is selected.
        binding.actionLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick())
                    return;
                binding.pager.setCurrentItem(0);
                currentIndex = 0;
            }
        });
        binding.bottomLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick())
                    return;
                binding.pager.setCurrentItem(1);
                currentIndex = 1;
            }
        });
        binding.middleLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick())
                    return;
                binding.pager.setCurrentItem(2);
                currentIndex = 2;
            }
        });
        // Items are identified by their fragment's hashCode instead of position. containsItem is
        // overridden to recognise those ids, since FragmentStateAdapter's own containsItem assumes
        // ids equal positions.
        binding.pager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @Override
            public boolean containsItem(long itemId) {
                for (Fragment fragment : (ArrayList<Fragment>) fragments) {
                    if (fragment.hashCode() == itemId) {
                        return true;
                    }
                }
                // Ids not in the list fall back to the default position-based check.
                return super.containsItem(itemId);
            }

            @Override
            public Fragment createFragment(int i) {
                // Returns the instance already built in onViewCreated instead of creating a new
                // fragment.
                return ((Fragment) fragments.get(i));
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @Override
            public long getItemId(int position) {
                return fragments.get(position).hashCode();
            }
        });

        // Neighbouring pages are not kept created ahead of time; each is created as the pager
        // needs it.
        binding.pager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Updating currentIndex and the tab styling here keeps them in sync for swipes as
                // well as tab taps.
                currentIndex = i;
                selectTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });
        // Styles the tabs for currentIndex, 0 on first display, without waiting for a page
        // callback.
        selectTab(currentIndex);

        binding.badgeView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragment dlg = VipTabsFragment.this;
                int defaultMode = VipTabsFragment.DEFAULT_MODE;
                // Dismisses only while the dialog is showing; dismissAllowingStateLoss avoids the
                // exception a plain dismiss throws after state has been saved.
                if (dlg.getDialog() != null && dlg.getDialog().isShowing()) {
                    dlg.dismissAllowingStateLoss();
                }
            }
        });
        // The no-op click listener makes rootLayout consume taps on itself.
        binding.rootLayout.setOnClickListener(new NoOpClickListener());

        // Title, logo and avatar follow the same type check as the page types: "coin" gets the
        // star set, anything else, null included, the star-moon set.
        if ("coin".equals(type)) {
            binding.titleText.setText("购买/兑换星星");
            binding.logoImage.setImageResource(R.drawable.icon_start);
            binding.avatarImage.setImageResource(R.drawable.icon_points_normal);
        } else {
            binding.titleText.setText("购买/兑换星月");
            binding.logoImage.setImageResource(R.drawable.icon_star_moon);
            binding.avatarImage.setImageResource(R.drawable.icon_yuehua);
        }
    }
}
