/*
 * Binds a switch row layout to SwitchItemBaseBinding. mapBindings fills four slots: slot 3 becomes
 * switchButton and slot 1 becomes titleText. Slot 2 is only cast, and slot 0 is cast to
 * MXLinearLayout to clear its tag. The overrides share mDirtyFlags under the instance lock;
 * executeBindings only resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbevel.ralbera.R;

import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.common.switchview.SwitchButton;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class SwitchRowBinding extends SwitchItemBaseBinding {
  // view ids of the layout mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subtitleText, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.switchButton, 3);
  }

  public long mDirtyFlags = -1L;

  public SwitchRowBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: slot 0 and the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SwitchRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // titleText receives slot 1, the view with id subtitleText, while the view with id titleText,
    // slot 2, is held only in a local.
    super(bindingComponent, root,
    (SwitchButton) bindings[3], 
    (MgTypeFacesTextView) bindings[1]);
    // view without a field, only type-checked
    MgTypeFacesTextView labelText = (MgTypeFacesTextView) bindings[2];
    ((MXLinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and schedules the first rebind.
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
      // No view is updated; the pass only zeroes the flags.
      mDirtyFlags = 0;
      return;
  }
  }
}
