/*
 * Feeds a list of GameRoomBean rows into a RecyclerView, and each row's getViewType value chooses
 * between a data-bound room card and an empty placeholder. For each row, getItemViewType reads the
 * type, onCreateViewHolder inflates the matching holder, and the two onBindViewHolder overloads
 * pass the row at that position to the holder. The list is held by reference, so a caller that
 * changes it must notify the adapter. Attach and detach events reach the holders as onAttached and
 * onRelease.
 */
package app.adapter;

import com.jalbevel.ralbera.R;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCardBaseBinding;
import app.holder.BindingViewHolder;
import app.holder.EmptyViewHolder;
import app.home.GameRoomViewHolder;

import com.jalbevel.ralbera.bean.GameRoomBean;

import java.util.List;

public final class GameRoomAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    
    /**
     * Context for every layout inflation, and it is handed to each room holder.
     */
    public Activity activity;
    
    public RecyclerView recyclerView;
    
    /**
     * Shared with the caller rather than copied, and it may be null, in which case the adapter
     * reports zero rows.
     */
    public List<GameRoomBean> rooms;
    
    public GameRoomAdapter(Activity context, List<GameRoomBean> datas, RecyclerView recyclerView) {
        this.activity = context;
        this.rooms = datas;
        this.recyclerView = recyclerView;
    }
    
    /**
     * Bounds-checked lookup that returns null for a null list or a position outside 0..size-1
     * instead of throwing.
     */
    public GameRoomBean getRoom(int position) {
        if (rooms != null && position >= 0 && position < rooms.size()) {
            return rooms.get(position);
        }
        return null;
    }
    
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // Placeholder holders get a fixed String instead of a bean. Data holders get getRoom's
        // result, which is null when the position is out of range.
        if (holder instanceof EmptyViewHolder) {
            if (rooms != null && rooms.size() > 0) {
                int realSize = getItemCount();
                holder.bindData("", position);
            }
        } else {
            if (rooms != null && rooms.size() > 0) {
                Object obj = getRoom(position);
                int realSize = getItemCount();
                holder.bindData(obj, position);
            }
        }
    }
    
    @Override
    public int getItemViewType(int position) {
        // A null list, an empty list, a position past the end and a null row all yield -1, and
        // onCreateViewHolder sends that to the empty placeholder.
        if (rooms != null && rooms.size() > 0) {
            if (position < rooms.size() && rooms.get(position) != null) {
                return rooms.get(position).getViewType();
            }
            return -1;
        }
        return -1;
    }
    
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only type 2 gets a room card, and every other value, including -1, falls through to the
        // empty view.
        switch (viewType) {
            case 2:
                // Passing false keeps the inflated card detached from parent, because RecyclerView
                // adds item views itself.
                ItemCardBaseBinding gameRoomBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_game_room, parent, false);
                holder = new GameRoomViewHolder(activity, gameRoomBinding);
                break;
            default:
                View emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_view, parent, false);
                holder = new EmptyViewHolder(emptyView);
        }
        // The cast needs every holder built above to extend BindingViewHolder, otherwise it throws
        // ClassCastException when the holder is created.
        return (BindingViewHolder) holder;
    }
    
    @Override
    public boolean onFailedToRecycleView(BindingViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }
    
    @Override
    public void onViewAttachedToWindow(BindingViewHolder holder) {
        // The holder is told first and the superclass hook runs after, and detach keeps the same
        // order with onRelease.
        holder.onAttached();
        super.onViewAttachedToWindow(holder);
    }
    
    @Override
    public void onViewDetachedFromWindow(BindingViewHolder holder) {
        holder.onRelease();
        super.onViewDetachedFromWindow(holder);
    }
    
    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        super.onViewRecycled(holder);
    }
    
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position, List payloads) {
        // An empty payload list means a full rebind through bindData. Any payload at all calls
        // onDataUpdated with the current row instead, and the payload objects themselves are not
        // read.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (holder instanceof EmptyViewHolder) {
                if (rooms != null && rooms.size() > 0) {
                    int realSize = getItemCount();
                    holder.onDataUpdated("", position);
                }
            } else {
                if (rooms != null && rooms.size() > 0) {
                    Object obj = getRoom(position);
                    int realSize = getItemCount();
                    holder.onDataUpdated(obj, position);
                }
            }
        }
    }
    
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks to bind anything.
        return rooms == null ? 0 : rooms.size();
    }
    
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
    
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
