/*
 * Turns a tab selection on the ranking screen into a page change, using the Integer pager position
 * that RankingFragment stores as the tab's tag.
 */
package app.points;

import com.google.android.material.tabs.TabLayout;
import com.dalvivia.common.config.bean.ConfigBean;

import java.util.List;

public final class RankingTabSelectedListener implements TabLayout.OnTabSelectedListener {
    /**
     * This is the same list RankingFragment fills after registering the listener, so entries added
     * later are visible here.
     */
    public final List rankingList;
    public final RankingFragment fragment;

    public RankingTabSelectedListener(RankingFragment fragment, List rankingList) {
        this.fragment = fragment;
        this.rankingList = rankingList;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            // Unboxing assumes every tab carries an Integer tag; a tab without one would throw
            // here.
            int position = (Integer) tab.getTag();
            this.fragment.selectedPosition = position;
            ((ConfigBean.RankingListBean)this.rankingList.get(position)).getType();
            // Moving the pager also lets the page callback in RankingFragment see the new page.
            this.fragment.rankingBinding.viewPager.setCurrentItem(this.fragment.selectedPosition);
        }

    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
