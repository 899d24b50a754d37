/*
 * Concrete item binding that maps a card-rooted layout into three slots, passes slots 1 and 2 to
 * the base fields, tags the root with this binding and marks it dirty. The flag methods form the
 * rebind cycle: invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports any
 * nonzero flag, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXCardView;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class ItemBindingImpl extends ItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cb_one, 1);
    sViewsWithIds.put(R.id.tv_repair_des, 2);
  }
  public long dirtyFlags = -1L;
  public ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MXView) bindings[1]
        , (MgTypeFacesTextView) bindings[2]
        );
    ((MXCardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
