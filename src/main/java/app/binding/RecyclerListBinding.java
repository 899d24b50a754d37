/*
 * Binds a layout holding one recycler view. mapBindings fills two slots: slot 1 goes to
 * RecyclerListBaseBinding, and slot 0 is cast to MXLinearLayout to clear its tag. The three
 * overrides share mDirtyFlags under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbevel.ralbera.R;

import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRecyclerView;

public final class RecyclerListBinding extends RecyclerListBaseBinding {
  // view ids of the layout mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  /**
   * Begins at -1, so hasPendingBindings is true from construction.
   */
  public long mDirtyFlags = -1L;

  public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: slot 0 and the single mapped id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view of another type at slot 1 throws ClassCastException here; a missing one passes
    // through as null.
    super(bindingComponent, root,
    (MXRecyclerView) bindings[1]);
    ((MXLinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flags to 1 and schedules executeBindings, which only resets them.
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
