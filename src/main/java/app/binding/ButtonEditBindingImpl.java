/*
 * Concrete binding for a layout whose root linear layout holds an input field and a start button.
 * The public constructor maps the view tree into a three-slot array, and the private one hands two
 * slots to the base class. Both then tag the root with this binding and mark everything dirty.
 * With no bound expressions, executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXEditText;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.common.view.MgTypeFacesButton;

public final class ButtonEditBindingImpl extends ButtonEditBinding {
  /**
   * Maps each view id to its array slot: ed_input_phone fills slot 1 and btn_start fills slot 2,
   * while slot 0 stays reserved for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ed_input_phone, 1);
    sViewsWithIds.put(R.id.btn_start, 2);
  }
  public long dirtyFlags = -1L;
  public ButtonEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ButtonEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MgTypeFacesButton) bindings[2]
        , (MXEditText) bindings[1]
        );
    ((MXLinearLayout) bindings[0]).setTag(null);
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
