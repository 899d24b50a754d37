/*
 * Builds the ranking screen. It pushes the content below the status bar, then creates one tab and
 * one WorshipFragment page for each named ranking entry in the app config, passing that entry's
 * type as the "type" argument. It loads the first shown ranking and connects the tabs and the
 * ViewPager2 in both directions. onResume fills the header with the cached user's name, avatar,
 * VIP level, rank and reward coins, and wires the claim button. onResume uses rankingBinding, so
 * it relies on initView having run.
 */
package app.points;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseRefreshFragment;
import app.binding.ProfileTabsBinding;
import click.SafeClickListener;
import app.core.AppContext;
import image.ImageLoader;
import app.net.AppConfigManager;
import ui.prize.PrizeUploadFragment;
import app.ranking.RankingPresenter;
import screen.ScreenAdapter;
import app.user.UserManager;
import app.util.FileUtils;
import app.util.ScreenUtils;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.UserInfoBean;
import com.google.android.material.tabs.TabLayout;
import com.dalvivia.base.view.baseview.MXTabLayout;
import com.dalvivia.common.config.bean.ConfigBean;

import java.util.ArrayList;
import java.util.List;

public class RankingFragment extends BaseRefreshFragment<ProfileTabsBinding> {
    public ProfileTabsBinding rankingBinding;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public RankingPresenter rankingPresenter;
    public int selectedPosition = 0;

    public static RankingFragment newInstance(Bundle args) {
        RankingFragment fragment = new RankingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void initView() {
        this.rankingBinding = (ProfileTabsBinding)this.binding;
        this.rankingPresenter = new RankingPresenter();
        // Only the layout param types tested here get the status bar height as top margin; any
        // other type keeps its current margin.
        ViewGroup.LayoutParams layoutParams = this.rankingBinding.rootLayout.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams)layoutParams).topMargin = FileUtils.getStatusBarHeight(this.activity);
            this.rankingBinding.rootLayout.setLayoutParams(layoutParams);
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams)layoutParams).topMargin = FileUtils.getStatusBarHeight(this.activity);
            this.rankingBinding.rootLayout.setLayoutParams(layoutParams);
        } else if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams)layoutParams).topMargin = FileUtils.getStatusBarHeight(this.activity);
            this.rankingBinding.rootLayout.setLayoutParams(layoutParams);
        } else if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams)layoutParams).topMargin = FileUtils.getStatusBarHeight(this.activity);
            this.rankingBinding.rootLayout.setLayoutParams(layoutParams);
        }

        ConfigBean configBean = AppConfigManager.getInstance().config;
        List<ConfigBean.RankingListBean> rankingList = null;
        // Without a loaded config, rankingList stays null and no tabs or pages are created,
        // although the pager adapter is still set below.
        if (configBean != null) {
            rankingList = configBean.getRankingList();
        }

        MXTabLayout tabLayout = ((ProfileTabsBinding)this.binding).tabLayout;

        if (ScreenUtils.isLargeScreen()) {
            tabLayout.setTabMode(1);
        } else {
            tabLayout.setTabMode(com.google.android.material.tabs.TabLayout.MODE_FIXED);
        }

        // The listener gets only the entries that get a tab, so tab positions line up with indexes
        // in it.
        List<ConfigBean.RankingListBean> shownList = new ArrayList<>();
        tabLayout.addOnTabSelectedListener(new RankingTabSelectedListener(this, shownList));
        if (rankingList != null && rankingList.size() > 0) {
            for(int index = 0; index < rankingList.size(); ++index) {
                ConfigBean.RankingListBean item = rankingList.get(index);
                // Null or unnamed entries are skipped, and position is taken from
                // fragments.size(), so shown tabs are numbered without gaps: for entries [A, null,
                // "", B], A gets 0 and B gets 1.
                if (item != null && !TextUtils.isEmpty(item.getName())) {
                    int position = this.fragments.size();
                    // The entry is added to shownList and the tag is set before addTab. Adding the
                    // first tab can select it at once, and the listener then reads the tag and
                    // indexes shownList.
                    shownList.add(item);
                    TabLayout.Tab tab = tabLayout.newTab();
                    // The pager position is stored on the tab; RankingTabSelectedListener reads it
                    // back as the pager position.
                    tab.setTag(position);
                    View tabView = tab.view;
                    if (tabView != null) {
                        // The tab view's id is set to the same position as the tag.
                        tabView.setId(position);
                    }

                    tab.setText(item.getName());
                    tabLayout.addTab(tab);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", item.getType());
                    Fragment fragment = new WorshipFragment();
                    fragment.setArguments(bundle);
                    this.fragments.add(fragment);
                }
            }

            if (!shownList.isEmpty()) {
                // shownList is not empty here, and selectedPosition is an index into it, so the
                // lookup is in range for the initial 0.
                String type = shownList.get(this.selectedPosition).getType();
                this.rankingPresenter.loadRanking(type);
            }
        }

        // The adapter is created after fragments has been filled, so the pager sees every page
        // built in the loop.
        this.rankingBinding.viewPager.setAdapter(new HomePagerAdapter(this, this.getChildFragmentManager(), this.getLifecycle()));
        this.rankingBinding.viewPager.setOffscreenPageLimit(2);
        this.rankingBinding.viewPager.registerOnPageChangeCallback(new TabPageChangeListener2(this, tabLayout));
        this.rankingBinding.likeText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops repeated taps, so a burst of taps opens a single upload
                // dialog.
                if (!this.isFastClick()) {
                    PrizeUploadFragment prizeUploadFragment = PrizeUploadFragment.newInstance(new Bundle());
                    FragmentActivity act = RankingFragment.this.requireActivity();
                    prizeUploadFragment.show(act.getSupportFragmentManager(), "tag");
                }

            }
        });
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ranking_list_fragment;
    }

    @Override
    public final void onResume() {
        super.onResume();
        UserInfoBean userInfo = UserManager.getInstance().userInfo;
        // With no cached user the header is left as it was.
        if (userInfo != null) {
            this.rankingBinding.commentText.setText(userInfo.getNickName());
            ImageLoader.getInstance().load(AppContext.context, userInfo.getAvatar(), this.rankingBinding.avatarImage, R.drawable.arrayinfo_mine_icon_jinbi, R.drawable.arrayinfo_mine_icon_jinbi);
            if (userInfo.getLevelInfo() != null) {
                this.rankingBinding.shareText.setText(userInfo.getLevelInfo().getVipName());
                this.rankingBinding.shareText.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(AppContext.context, userInfo.getLevelInfo().getVipIconUrl(), this.rankingBinding.coverImage, R.drawable.arrayinfo_svip6, R.drawable.arrayinfo_svip6);
            } else {
                this.rankingBinding.shareText.setVisibility(View.GONE);
            }

            if (userInfo.getRankingInfo() != null) {
                this.rankingBinding.fansText.setText("" + userInfo.getRankingInfo().getRanking());
                // The text size shrinks as the coin count grows. Above 99999 it uses 27, as for
                // 123456; above 9999 it uses 32, as for 50000; otherwise it uses 40, as for 800.
                // Each size is scaled by ScreenAdapter.
                if (userInfo.getRankingInfo().getRewardCoin() > 99999) {
                    this.rankingBinding.nameText.setTextSize(ScreenAdapter.getInstance().scaleTextSize(27.0F));
                } else if (userInfo.getRankingInfo().getRewardCoin() > 9999) {
                    this.rankingBinding.nameText.setTextSize(ScreenAdapter.getInstance().scaleTextSize(32.0F));
                } else {
                    this.rankingBinding.nameText.setTextSize(ScreenAdapter.getInstance().scaleTextSize(40.0F));
                }

                this.rankingBinding.nameText.setText("" + userInfo.getRankingInfo().getRewardCoin());
                // Only status 0 gets a click listener that can claim. Any other status clears the
                // listener, so a stale claim handler from an earlier onResume cannot fire.
                if (userInfo.getRankingInfo().getRewardStatus() == 0) {
                    this.rankingBinding.followText.setText("领取");
                    // A new listener is created on each resume so that it holds the current
                    // userInfo object.
                    this.rankingBinding.followText.setOnClickListener(new RankingRewardClickListener(userInfo));
                } else {
                    this.rankingBinding.followText.setText("已领取");
                    this.rankingBinding.followText.setOnClickListener(null);
                }
            } else {
                // Without ranking info the label is reset, but any listener set on an earlier
                // resume stays attached.
                this.rankingBinding.followText.setText("领取");
            }
        }

    }
}
