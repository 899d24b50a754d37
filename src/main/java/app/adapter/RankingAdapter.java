/*
 * Shows RankingBean.RankingListBean entries in a RecyclerView, where a row's getViewType of 2 gets
 * a data-bound ranking holder and anything else gets an empty placeholder. For each row,
 * getItemViewType picks the type, onCreateViewHolder inflates for it, and the onBindViewHolder
 * overloads pass the entry on. Holders hear about window attach and detach through onAttached and
 * onRelease. The rankings list is held by reference, so the caller must notify the adapter after
 * changing it.
 */
package app.adapter;

import com.jalbevel.ralbera.R;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemUserBinding;
import app.holder.BindingViewHolder;
import app.holder.EmptyViewHolder;
import app.home.RankingViewHolder;

import com.jalbevel.ralbera.bean.RankingBean;

import java.util.List;

public final class RankingAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    
    /**
     * Source of the LayoutInflater and constructor argument of each RankingViewHolder.
     */
    public Activity activity;
    
    public RecyclerView recyclerView;
    
    /**
     * Held by reference and may be null, and null is reported as an empty list.
     */
    public List<RankingBean.RankingListBean> rankings;
    
    public RankingAdapter(Activity context, List<RankingBean.RankingListBean> datas, RecyclerView recyclerView) {
        this.activity = context;
        this.rankings = datas;
        this.recyclerView = recyclerView;
    }
    
    /**
     * Returns null instead of throwing when the list is null or the index is outside 0..size-1.
     */
    public RankingBean.RankingListBean getRanking(int position) {
        if (rankings != null && position >= 0 && position < rankings.size()) {
            return rankings.get(position);
        }
        return null;
    }
    
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // Placeholders are bound with a fixed String instead of a ranking entry. Ranking holders
        // receive the entry, or null if getRanking finds none.
        if (holder instanceof EmptyViewHolder) {
            if (rankings != null && rankings.size() > 0) {
                int realSize = getItemCount();
                holder.bindData("", position);
            }
        } else {
            if (rankings != null && rankings.size() > 0) {
                Object obj = getRanking(position);
                int realSize = getItemCount();
                holder.bindData(obj, position);
            }
        }
    }
    
    @Override
    public int getItemViewType(int position) {
        // Falls back to -1 for a null or empty list, an index past the end or a null entry, and -1
        // selects the empty view.
        if (rankings != null && rankings.size() > 0) {
            if (position < rankings.size() && rankings.get(position) != null) {
                return rankings.get(position).getViewType();
            }
            return -1;
        }
        return -1;
    }
    
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Type 2 is the only case that builds a ranking holder, and every other type falls to the
        // default branch.
        switch (viewType) {
            case 2:
                // attachToParent is false because RecyclerView attaches the item view itself.
                ItemUserBinding userBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_rank_info, parent, false);
                holder = new RankingViewHolder(activity, userBinding);
                break;
            default:
                View emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_view, parent, false);
                holder = new EmptyViewHolder(emptyView);
        }
        // Each holder above must extend BindingViewHolder, or this cast fails with
        // ClassCastException.
        return (BindingViewHolder) holder;
    }
    
    @Override
    public boolean onFailedToRecycleView(BindingViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }
    
    @Override
    public void onViewAttachedToWindow(BindingViewHolder holder) {
        // The holder is notified before the superclass callback.
        holder.onAttached();
        super.onViewAttachedToWindow(holder);
    }
    
    @Override
    public void onViewDetachedFromWindow(BindingViewHolder holder) {
        // Paired with onAttached, so a holder sees onRelease each time it leaves the window.
        holder.onRelease();
        super.onViewDetachedFromWindow(holder);
    }
    
    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        super.onViewRecycled(holder);
    }
    
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position, List payloads) {
        // Empty payloads mean a full bind. Otherwise onDataUpdated receives the current entry, and
        // the payload objects are not inspected.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (holder instanceof EmptyViewHolder) {
                if (rankings != null && rankings.size() > 0) {
                    int realSize = getItemCount();
                    holder.onDataUpdated("", position);
                }
            } else {
                if (rankings != null && rankings.size() > 0) {
                    Object obj = getRanking(position);
                    int realSize = getItemCount();
                    holder.onDataUpdated(obj, position);
                }
            }
        }
    }
    
    @Override
    public int getItemCount() {
        // A null list yields zero, so no bind is ever requested.
        return rankings == null ? 0 : rankings.size();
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
