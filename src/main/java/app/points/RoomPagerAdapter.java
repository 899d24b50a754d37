/*
 * Feeds HomeFragment.tabFragments to a ViewPager2 FragmentStateAdapter. It reads the list on every
 * call, so the count, the pages and the ids follow the host's current list. Item ids are fragment
 * hash codes, and containsItem matches them against that list before deferring to the superclass.
 */
package app.points;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class RoomPagerAdapter extends FragmentStateAdapter {

    public final HomeFragment host;

    public RoomPagerAdapter(final HomeFragment frag, final FragmentManager fm, final Lifecycle lifecycle) {
        super(fm, lifecycle);
        host = frag;
    }

    @Override
    public final boolean containsItem(final long itemId) {
        // A hash code found in the current list means that page still exists. Otherwise the
        // superclass decides.
        for (final Fragment fragment : host.tabFragments) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return super.containsItem(itemId);
    }

    @Override
    public final Fragment createFragment(final int position) {
        return (Fragment) host.tabFragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return host.tabFragments.size();
    }

    @Override
    public final long getItemId(final int position) {
        // Each entry must be an OrderListFragment, because a fragment of any other type makes this
        // cast throw ClassCastException.
        return ((OrderListFragment) host.tabFragments.get(position)).hashCode();
    }
}
