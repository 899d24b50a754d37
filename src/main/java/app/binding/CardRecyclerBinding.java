/*
 * Maps a card list layout's views into CardListBaseBinding. mapBindings fills six slots from
 * sViewsWithIds. The private constructor passes slots 1 to 5 and then slot 0, as contentLayout, to
 * the superclass, so every slot gets a field. mDirtyFlags, guarded by the instance lock, links
 * invalidateAll, hasPendingBindings and executeBindings; the last only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbevel.ralbera.R;

import com.dalvivia.base.view.baseview.MXCardView;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRecyclerView;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.view.MgTypeFacesButton;

public final class CardRecyclerBinding extends CardListBaseBinding {
  // view ids of the layout mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.headerLayout, 2);
    sViewsWithIds.put(R.id.cardRecyclerView, 3);
    sViewsWithIds.put(R.id.confirm_button, 4);
    sViewsWithIds.put(R.id.divider_line, 5);
  }

  public long mDirtyFlags = -1L;

  public CardRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    // Size 6 covers slot 0 and the ids mapped to 1 through 5; an id missing from the inflated view
    // leaves null in its slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CardRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is passed last because contentLayout is the last superclass parameter; a wrong view
    // type in any slot throws ClassCastException here.
    super(bindingComponent, root,
    (MXCardView) bindings[1], 
    (MXLinearLayout) bindings[2], 
    (MXRecyclerView) bindings[3], 
    (MgTypeFacesButton) bindings[4], 
    (MXView) bindings[5], 
    (MXRelativeLayout) bindings[0]);
    // contentLayout is slot 0, the view absent from sViewsWithIds; its plain tag is cleared once
    // mapping is done.
    contentLayout.setTag(null);
    // Registers this binding on root so DataBindingUtil.getBinding can return it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
      // True from construction (-1) until executeBindings sets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No variables exist to apply, so clearing the flags is the whole pass.
      mDirtyFlags = 0;
      return;
  }
  }
}
