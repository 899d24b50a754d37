/*
 * Wraps a password form layout for LoginBaseBinding. mapBindings fills four slots, and the private
 * constructor passes slot 2, slot 1 and slot 3 to the superclass in that order. Slot 0 is cast to
 * MXRelativeLayout only to clear its tag. The overrides share mDirtyFlags under the instance lock;
 * executeBindings resets it without updating views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbevel.ralbera.R;

import com.dalvivia.base.view.baseview.MXEditText;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.common.view.MgTypeFacesButton;

public final class EditFormBinding2 extends LoginBaseBinding {
  // view ids of the layout mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.passwordInputLayout, 1);
    sViewsWithIds.put(R.id.passwordInput, 2);
    sViewsWithIds.put(R.id.submitButton, 3);
  }

  public long mDirtyFlags = -1L;

  public EditFormBinding2(DataBindingComponent bindingComponent, View root) {
    // Size 4: slot 0 plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private EditFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casting here makes a wrong widget type fail with ClassCastException as the binding is built;
    // slots 2 and 1 share a type, so only this argument order decides which field each fills.
    super(bindingComponent, root,
    (MXEditText) bindings[2], 
    (MXEditText) bindings[1], 
    (MgTypeFacesButton) bindings[3]);
    ((MXRelativeLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flags to 1 and requests the first rebind after the binding is stored on root.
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
