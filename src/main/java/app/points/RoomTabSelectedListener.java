/*
 * Handles a selection on HomeFragment's room tabs. The tab's Integer tag is the index into rooms.
 * It is stored as selectedIndex and used to copy that room's type into currentType. The fragment's
 * points and that type are then passed to HomeFragment.updateStarCount. Finally the view pager
 * moves to the same index. Unselect and reselect do nothing.
 */
package app.points;

import com.google.android.material.tabs.TabLayout;
import com.dalvivia.common.config.bean.ConfigBean;

import java.util.List;

public final class RoomTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final HomeFragment fragment;
    public final List rooms;

    public RoomTabSelectedListener(final HomeFragment frag, final List list) {
        fragment = frag;
        rooms = list;
    }

    @Override
    public final void onTabSelected(final TabLayout.Tab tab) {
        if (tab != null) {
            HomeFragment home = this.fragment;
            // Each tab needs an Integer tag that is a valid index into rooms. A missing tag throws
            // on unboxing.
            int h = (Integer) tab.getTag();
            home.selectedIndex = h;
            ConfigBean.RoomBean roomBean = (ConfigBean.RoomBean) rooms.get(h);
            this.fragment.currentType = roomBean.getType();
            HomeFragment fragment = this.fragment;
            HomeFragment.updateStarCount(fragment, fragment.points, this.fragment.currentType);
            // The page changes only after the type and star count are updated, so the pager and
            // the tab stay on the same index.
            this.fragment.homeBinding.viewPager.setCurrentItem(this.fragment.selectedIndex);
        }
    }

    @Override
    public final void onTabUnselected(final TabLayout.Tab tab) {

    }

    @Override
    public final void onTabReselected(final TabLayout.Tab tab) {

    }
}
