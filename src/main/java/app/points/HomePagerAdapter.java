package app.points;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pages are built from RankingFragment's fragments list. Each page's id is its list entry's
 * hashCode, so putting a different fragment in the list gives it a new id and a new page.
 */
public final class HomePagerAdapter extends FragmentStateAdapter {
    public final RankingFragment owner;

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : owner.fragments) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return super.containsItem(itemId);
    }

    @Override
    public Fragment createFragment(int position) {
        // A page that left the pager is asked for again, so each call builds a new page with the
        // arguments of the list entry.
        Fragment page = new WorshipFragment();
        page.setArguments(owner.fragments.get(position).getArguments());
        return page;
    }

    @Override
    public int getItemCount() {
        return this.owner.fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return this.owner.fragments.get(position).hashCode();
    }

    public HomePagerAdapter(RankingFragment owner, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.owner = owner;
    }
}
