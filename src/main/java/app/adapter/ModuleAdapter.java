/*
 * Drives a RecyclerView from a list of ModuleItemBean rows, where each row's getType value picks a
 * user-info presenter, a banner, a spacer or an empty placeholder. RecyclerView calls
 * getItemViewType, then onCreateViewHolder, then an onBindViewHolder overload for each visible
 * row. Attach and detach events are forwarded to the holders as onAttached and onRelease. The
 * modules list is held by reference, so edits to it appear only after the caller notifies the
 * adapter.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BannerPanelBinding;
import app.binding.UserInfoBinding;
import app.holder.BindingViewHolder;
import app.holder.EmptyViewHolder;
import app.home.BannerViewHolder;
import app.home.SpacerViewHolder;
import app.home.UserInfoPresenter;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.ModuleItemBean;

import java.util.List;

/**
 * RecyclerView adapter over ModuleItemBean rows. The module type selects the holder: 18 is user
 * info, 2 is a banner, and 100 is a spacer. Anything else gets an empty placeholder.
 */
public final class ModuleAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    
    /**
     * Used to get the LayoutInflater and passed into the user-info, banner and spacer holders.
     */
    public Activity activity;
    
    public RecyclerView recyclerView;
    
    /**
     * The caller's own list, not a copy, and it may be null, which the adapter treats as empty.
     */
    public List<ModuleItemBean> modules;
    
    public ModuleAdapter(Activity context, List<ModuleItemBean> datas, RecyclerView recyclerView) {
        this.activity = context;
        this.modules = datas;
        this.recyclerView = recyclerView;
    }
    
    /**
     * Gives null, not an exception, for a null list, a negative index or an index at or beyond
     * size.
     */
    public ModuleItemBean getModule(int position) {
        if (modules != null && position >= 0 && position < modules.size()) {
            return modules.get(position);
        }
        return null;
    }
    
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // An EmptyViewHolder is bound with a fixed String rather than the module bean. Other
        // holders receive getModule's result, which can be null if the position is out of range.
        if (holder instanceof EmptyViewHolder) {
            if (modules != null && modules.size() > 0) {
                int realSize = getItemCount();
                holder.bindData("", position);
            }
        } else {
            if (modules != null && modules.size() > 0) {
                Object obj = getModule(position);
                int realSize = getItemCount();
                holder.bindData(obj, position);
            }
        }
    }
    
    @Override
    public int getItemViewType(int position) {
        // Returns -1 for a null or empty list, a position past the end or a null row. No case in
        // onCreateViewHolder matches -1, so such rows get the empty view.
        if (modules != null && modules.size() > 0) {
            if (position < modules.size() && modules.get(position) != null) {
                return modules.get(position).getType();
            }
            return -1;
        }
        return -1;
    }
    
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Any type without a case here, including -1 and unknown module types, produces an
        // EmptyViewHolder.
        switch (viewType) {
            case ModuleItemBean.MODULE_MINE_INFO_2:
                // The user-info row uses a presenter class as its holder, and that class must
                // extend BindingViewHolder for the cast at the end to succeed.
                UserInfoBinding userInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.module_mine_info_2, parent, false);
                holder = new UserInfoPresenter(activity, userInfoBinding);
                break;
            case ModuleItemBean.MODULE_BANNER:
                // Inflated with attachToParent false, because RecyclerView attaches item views
                // itself.
                BannerPanelBinding mBannerBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.module_banner, parent, false);
                holder = new BannerViewHolder(activity, mBannerBinding);
                break;
            // Spacer rows are matched by the literal 100, so a bean must return exactly 100 from
            // getType to get one.
            case 100:
                View spacerView = LayoutInflater.from(activity).inflate(R.layout.module_spacer, parent, false);
                // The spacer layout's root view must be a LinearLayout, or this cast throws
                // ClassCastException.
                holder = new SpacerViewHolder(activity, (LinearLayout) spacerView);
                break;
            default:
                View emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_view, parent, false);
                holder = new EmptyViewHolder(emptyView);
        }
        // Throws ClassCastException if any holder created above does not extend BindingViewHolder.
        return (BindingViewHolder) holder;
    }
    
    @Override
    public boolean onFailedToRecycleView(BindingViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }
    
    @Override
    public void onViewAttachedToWindow(BindingViewHolder holder) {
        // onAttached reaches the holder before the superclass hook runs.
        holder.onAttached();
        super.onViewAttachedToWindow(holder);
    }
    
    @Override
    public void onViewDetachedFromWindow(BindingViewHolder holder) {
        // onRelease is called on every detach, and the holder can be attached and bound again
        // later.
        holder.onRelease();
        super.onViewDetachedFromWindow(holder);
    }
    
    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        super.onViewRecycled(holder);
    }
    
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position, List payloads) {
        // No payloads means a full bind. A non-empty payload list routes to onDataUpdated with the
        // current module, and the payload entries are ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (holder instanceof EmptyViewHolder) {
                if (modules != null && modules.size() > 0) {
                    int realSize = getItemCount();
                    holder.onDataUpdated("", position);
                }
            } else {
                if (modules != null && modules.size() > 0) {
                    Object obj = getModule(position);
                    int realSize = getItemCount();
                    holder.onDataUpdated(obj, position);
                }
            }
        }
    }
    
    @Override
    public int getItemCount() {
        // Zero for a null list, so neither bind method is called until a list is supplied.
        return modules == null ? 0 : modules.size();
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
