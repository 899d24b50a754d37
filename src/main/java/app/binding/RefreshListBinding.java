/*
 * Maps a pull-to-refresh list layout onto RefreshBaseBinding. mapBindings fills six slots, slots
 * 1, 4, 5, 3 and 2 go to the superclass in that order, and slot 0 is cast to MXRelativeLayout to
 * clear its tag. mDirtyFlags, guarded by the instance lock, is set by invalidateAll, checked by
 * hasPendingBindings and zeroed by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbevel.ralbera.R;

import com.dalvivia.base.view.baseview.MXRecyclerView;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.common.refreshlayout.BGARefreshLayout;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class RefreshListBinding extends RefreshBaseBinding {
  // view ids of the layout mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_root, 1);
    sViewsWithIds.put(R.id.loading_text, 2);
    sViewsWithIds.put(R.id.empty_text, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }

  public long mDirtyFlags = -1L;

  public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots cover slot 0 and the ids mapped to 1 through 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass parameters, so empty_text (slot 3) comes before loading_text
    // (slot 2); the two share a type, so only this order picks which field gets which view.
    super(bindingComponent, root,
    (MXRelativeLayout) bindings[1], 
    (BGARefreshLayout) bindings[4], 
    (MXRecyclerView) bindings[5], 
    (MgTypeFacesTextView) bindings[3], 
    (MgTypeFacesTextView) bindings[2]);
    ((MXRelativeLayout) bindings[0]).setTag(null);
    // Makes the binding reachable through DataBindingUtil.getBinding(root).
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Requests the first rebind after every field and tag is in place.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
  }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
      return;
  }
  }
}
