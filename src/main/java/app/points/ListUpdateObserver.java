/*
 * Watches the fragment's list LiveData: each non-null list re-posts handler message 2456, and a
 * non-empty list gets a fresh GameRoomAdapter attached to the fragment's list view.
 */
package app.points;

import android.os.Handler;

import androidx.lifecycle.Observer;

import java.util.List;

import app.adapter.GameRoomAdapter;

/**
 *
 * 列表数据观察
 */
public final class ListUpdateObserver implements Observer<List> {
    public final OrderListFragment fragment;
    public ListUpdateObserver(OrderListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onChanged(List list) {
        if (list != null) {
            Handler handler = fragment.handler;
            if (handler != null) {
                // Removing first leaves at most one 2456 message pending, however quickly updates
                // arrive.
                handler.removeMessages(2456);
                fragment.handler.sendEmptyMessage(2456);
            }
            // An empty list keeps the previous adapter and its rows on screen.
            if (list.size() > 0) {
                fragment.adapter = new GameRoomAdapter(fragment.hostActivity, list, fragment.listBinding.listView);
                fragment.listBinding.listView.setAdapter(fragment.adapter);
            }
        }
    }
}
