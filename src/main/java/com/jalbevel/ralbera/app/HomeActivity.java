package com.jalbevel.ralbera.app;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalvivia.common.config.ConfigActivity;
import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.view.IndicatorView;

import java.util.Arrays;

import app.binding.SlideBannerBinding;
import app.points.HomeFragment;
import app.points.ModuleListFragment;
import app.points.RankingFragment;
import app.points.RechargeFragment2;

/**
 * The home screen (route home?tag=0..3): a bottom tab bar and the four tab pages home, ranking,
 * recharge and mine. Tag picks the page; each page is created the first time it is shown and
 * hidden, not destroyed, when another one is shown.
 */
public class HomeActivity extends ConfigActivity<SlideBannerBinding> implements IndicatorView.OnItemClickListener {
    public static final String[] TAB_NAMES = {"首页", "排行", "充值", "我的"};
    public SlideBannerBinding homeBinding;
    public int currentTab = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        homeBinding = (SlideBannerBinding) binding;
        IndicatorView indicator = homeBinding.pageIndicatorView;
        indicator.itemCount = TAB_NAMES.length;
        indicator.normalColors = Arrays.asList("#999999", "#999999", "#999999", "#999999");
        indicator.selectedColors = Arrays.asList("#FFC50C", "#FFC50C", "#FFC50C", "#FFC50C");
        indicator.normalIconIds = Arrays.asList(R.drawable.home_tab_normal, R.drawable.home_tab_normal, R.drawable.home_tab_normal, R.drawable.home_tab_normal);
        indicator.selectedIconIds = Arrays.asList(R.drawable.home_tab_selected, R.drawable.home_tab_selected, R.drawable.home_tab_selected, R.drawable.home_tab_selected);
        for (int i = 0; i < TAB_NAMES.length; i++) {
            boolean selected = i == indicator.selectedIndex;
            TextView item = new TextView(this);
            item.setText(TAB_NAMES[i]);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(indicator.textSize);
            item.setTextColor(Color.parseColor(selected ? indicator.selectedColors.get(i) : indicator.normalColors.get(i)));
            item.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            item.setCompoundDrawables(null, indicator.createIconDrawable(selected, indicator.normalIconIds.get(i), indicator.selectedIconIds.get(i)), null, null);
            item.setOnClickListener(indicator);
            indicator.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        indicator.setOnItemClickListener(this);
    }

    @Override
    public void loadData() {
        showTab(parseTag(tag2));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showTab(parseTag(tag2));
    }

    @Override
    public boolean onItemClickListener(int position) {
        showTab(position);
        return true;
    }

    /**
     * "0".."3"; anything else opens the home page.
     */
    public static int parseTag(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            try {
                int index = Integer.parseInt(tag.trim());
                if (index >= 0 && index < TAB_NAMES.length) {
                    return index;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public void showTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment current = currentTab < 0 ? null : fm.findFragmentByTag(tabTag(currentTab));
        if (current != null) {
            transaction.hide(current);
        }
        Fragment target = fm.findFragmentByTag(tabTag(index));
        if (target == null) {
            transaction.add(R.id.content, createTab(index), tabTag(index));
        } else {
            transaction.show(target);
        }
        transaction.commitNowAllowingStateLoss();
        currentTab = index;
        homeBinding.pageIndicatorView.selectItem(index);
    }

    public static String tabTag(int index) {
        return "home_tab_" + index;
    }

    private Fragment createTab(int index) {
        Bundle args = new Bundle();
        switch (index) {
            case 1:
                return RankingFragment.newInstance(args);
            case 2:
                return RechargeFragment2.newInstance(args);
            case 3:
                return ModuleListFragment.newInstance(args);
            default:
                return new HomeFragment();
        }
    }
}
