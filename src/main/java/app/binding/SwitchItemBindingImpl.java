/*
 * Concrete binding that maps a seven-slot layout and feeds its BannerBinding base only two views:
 * the SwitchButton in slot 2 and the root relative layout in slot 0. The edit text, button, two
 * text views and plain view in the other slots are cast and then dropped, so this binding exposes
 * no field for them. Invalidation, pending checks and execution follow the same single-bit flag
 * cycle as the other bindings in this package.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXEditText;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.switchview.SwitchButton;
import com.dalvivia.common.view.MgTypeFacesButton;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class SwitchItemBindingImpl extends BannerBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    // Covers slots 1 to 6 by id; with slot 0 for the root, this gives the seven entries passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_item_mine_title, 1);
    sViewsWithIds.put(R.id.auto_switch, 2);
    sViewsWithIds.put(R.id.tv_coin_num, 3);
    sViewsWithIds.put(R.id.ed_input_all, 4);
    sViewsWithIds.put(R.id.tv_auto_input_btn, 5);
    sViewsWithIds.put(R.id.v_close, 6);
  }
  public long dirtyFlags = -1L;
  public SwitchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private SwitchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the switch before the root layout, the reverse of their slot
    // order.
    super(bindingComponent, root
        , (SwitchButton) bindings[2]
        , (MXRelativeLayout) bindings[0]
        );
    // the other mapped views are only type-checked here
    MXEditText editText = (MXEditText) bindings[4];
    MgTypeFacesButton submitButton = (MgTypeFacesButton) bindings[5];
    MgTypeFacesTextView secondTitle = (MgTypeFacesTextView) bindings[3];
    MgTypeFacesTextView firstTitle = (MgTypeFacesTextView) bindings[1];
    MXView statusView = (MXView) bindings[6];
    // contentLayout is slot 0, so this clears the root's layout tag.
    this.contentLayout.setTag(null);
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
