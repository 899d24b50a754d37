/*
 * Keeps RankingFragment's tab bar in step with its ViewPager2. Each page selection stores the
 * position in selectedPosition and selects the tab at the same index, which assumes tab i belongs
 * to page i. Scroll callbacks do nothing.
 */
package app.points;

import androidx.viewpager2.widget.ViewPager2;

import com.dalvivia.base.view.baseview.MXTabLayout;

public final class TabPageChangeListener2 extends ViewPager2.OnPageChangeCallback {
    public final RankingFragment owner;
    public final MXTabLayout tabLayout;

    @Override
    public void onPageSelected(int position) {
        owner.selectedPosition = position;
        this.tabLayout.selectTab(this.tabLayout.getTabAt(position), true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public TabPageChangeListener2(RankingFragment owner, MXTabLayout tabLayout) {
        this.owner = owner;
        this.tabLayout = tabLayout;
    }
}
