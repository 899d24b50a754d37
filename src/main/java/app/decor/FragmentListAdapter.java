/*
 * Feeds a ViewPager from a list of fragments: each page position indexes the list, and the page
 * count is the list's current size.
 */
package app.decor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentListAdapter extends FragmentPagerAdapter {

    public ArrayList<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fm, ArrayList<Fragment> list) {
        super(fm);
        // The list is stored by reference, not copied, so later changes made through it change
        // what getItem and getCount report.
        fragments = list;
    }

    @Override
    public final int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

}
