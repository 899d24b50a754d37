/*
 * Passes the fragment manager and raw fragment list straight to FragmentListAdapter, adding no
 * behaviour of its own.
 */
package app.game.listener;

import androidx.fragment.app.FragmentManager;

import app.decor.FragmentListAdapter;

import java.util.ArrayList;

public final class FragmentListPagerAdapter extends FragmentListAdapter {


    public FragmentListPagerAdapter(FragmentManager fm, ArrayList list) {
        super(fm, list);
    }
}
