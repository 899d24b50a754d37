/*
 * Shows three VIP pages in a ViewPager with three tab labels above it. initView names the left and
 * centre labels from config and wires taps that recolour the labels and switch pages. afterInit
 * builds the pager with its fragments and adds a listener that recolours the labels when the page
 * changes, including by swipe. The selected label is shown in #555DFE and the others in black.
 */
package com.jalbevel.ralbera.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import click.SafeClickListener;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.fragment.VipOneFragment;
import com.jalbevel.ralbera.fragment.VipThreeFragment;
import com.jalbevel.ralbera.fragment.VipTwoFragment;
import com.jalbevel.ralbera.system.BaseActivity;
import com.dalvivia.common.config.bean.VipEventsTabBar;

import app.net.AppConfigManager;

import app.game.listener.FragmentListPagerAdapter;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * vip状态展示页面
 */
public class VipActivity extends BaseActivity {
    public static final int DEFAULT_TAB = 0;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.vip_center)
    public RelativeLayout vipCenter;
    @BindView(R.id.vip_center_text)
    public TextView vipCenterText;
    @BindView(R.id.vip_left)
    public RelativeLayout vipLeft;
    @BindView(R.id.vip_left_text)
    public TextView vipLeftText;
    @BindView(R.id.vip_right)
    public RelativeLayout vipRight;
    @BindView(R.id.vip_right_text)
    public TextView vipRightText;
    @BindView(R.id.vp_vip)
    public ViewPager vpVip;
    @BindView(R.id.rl_back)
    public RelativeLayout rlBack;

    /**
     * The first two fragments are kept in fields; the third is reachable only through the list.
     */
    public VipOneFragment fragmentOne;
    public VipTwoFragment fragmentTwo;
    /**
     * Page order follows the insertion order in afterInit, and the adapter receives this same
     * list.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public final void initView() {
        // status bar color and font
        ImmersionBar.with(this).statusBarColor(R.color.tab_selected_text).statusBarDarkFont(false).init();
        // The config list must hold at least two entries. Index 0 names the left tab and index 1
        // the centre tab; the right label is not set here.
        List<VipEventsTabBar> vipEventsTabBar = AppConfigManager.getInstance().config.getVipEventsTabBar();
        vipLeftText.setText(vipEventsTabBar.get(0).getName());
        vipCenterText.setText(vipEventsTabBar.get(1).getName());


        rlBack.setOnClickListener(view -> finish());

        // Each tab listener recolours all three labels itself and then selects its page: left is
        // 0, centre 1 and right 2.
        vipCenter.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                vipCenterText.setTextColor(Color.parseColor("#555DFE"));
                vipLeftText.setTextColor(Color.parseColor("#000000"));
                vipRightText.setTextColor(Color.parseColor("#000000"));
                vpVip.setCurrentItem(1);
            }
        });
        vipRight.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                vipCenterText.setTextColor(Color.parseColor("#000000"));
                vipLeftText.setTextColor(Color.parseColor("#000000"));
                vipRightText.setTextColor(Color.parseColor("#555DFE"));
                vpVip.setCurrentItem(2);
            }
        });
        vipLeft.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                vipCenterText.setTextColor(Color.parseColor("#000000"));
                vipLeftText.setTextColor(Color.parseColor("#555DFE"));
                vipRightText.setTextColor(Color.parseColor("#000000"));
                vpVip.setCurrentItem(0);
            }
        });
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void afterInit() {
        // The order of adding sets the page index: fragmentOne is page 0, fragmentTwo is page 1
        // and the right tab's VipThreeFragment is page 2.
        fragmentOne = new VipOneFragment();
        fragmentTwo = new VipTwoFragment();
        fragments.add(fragmentOne);
        fragments.add(fragmentTwo);
        fragments.add(new VipThreeFragment());
        // A limit of 2 keeps all three pages alive, so switching tabs does not recreate the fragments.
        vpVip.setOffscreenPageLimit(2);
        // When a tap changes the page, setCurrentItem also triggers onPageSelected below, so the
        // labels are coloured both by the tap handler and by the listener.
        vpVip.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        // Only onPageSelected does any work; both scroll callbacks are empty.
        vpVip.setOnPageChangeListener(new VipPageChangeListener());
    }

    /**
     * Declared as an inner class so that it can reach the activity's label fields.
     */
    public final class VipPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            // This listener resets all three labels before highlighting the selected one.
            vipCenterText.setTextColor(Color.parseColor("#000000"));
            vipLeftText.setTextColor(Color.parseColor("#000000"));
            vipRightText.setTextColor(Color.parseColor("#000000"));
            // Position 0 highlights the left label and position 1 the centre label.
            switch (position) {
                case 0:
                    vipCenterText.setTextColor(Color.parseColor("#000000"));
                    vipLeftText.setTextColor(Color.parseColor("#555DFE"));
                    break;
                case 1:
                    vipCenterText.setTextColor(Color.parseColor("#555DFE"));
                    vipLeftText.setTextColor(Color.parseColor("#000000"));
                    break;
                case 2:
                    vipCenterText.setTextColor(Color.parseColor("#000000"));
                    vipLeftText.setTextColor(Color.parseColor("#000000"));
                    break;
            }

        }
    }
}
