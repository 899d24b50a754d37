package app.points;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pages are RankingFragment's fragments list. Each page's id is its fragment's hashCode, so
 * putting a different fragment in the list gives it a new id and a new page.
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
        // Returns the instance held in the list rather than building a new one.
        return owner.fragments.get(position);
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
