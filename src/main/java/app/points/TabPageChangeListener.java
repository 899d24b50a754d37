/*
 * Keeps the home tabs in step with ViewPager2 swipes. When a page is selected it records the index
 * on HomeFragment, selects the matching tab, and recomputes the star count from the fragment's
 * current points and type. Scroll events are ignored.
 */
package app.points;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvivia.base.view.baseview.MXTabLayout;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MXTabLayout tabLayout;
    public final HomeFragment homeFragment;

    public TabPageChangeListener(HomeFragment homeFragment, MXTabLayout tabLayout) {
        this.homeFragment = homeFragment;
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.homeFragment.selectedIndex = position;
        TabLayout layout = this.tabLayout;
        TabLayout.Tab tab = layout.getTabAt(position);
        // getTabAt returns null for a position with no tab, and that null is passed to selectTab.
        layout.selectTab(tab, true);
        HomeFragment.updateStarCount(this.homeFragment, this.homeFragment.points, this.homeFragment.currentType);
    }
}
