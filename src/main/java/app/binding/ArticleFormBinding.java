/*
 * Binds an inflated layout to typed view references. mapBindings fills a nine-slot array using the
 * ids in sViewsWithIds, and the private constructor casts every slot. Slot 0 goes to
 * RelativeBaseBinding as rootLayout; the other slots are only cast. The three overrides share
 * mDirtyFlags under the instance lock: invalidateAll marks work and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbevel.ralbera.R;

import com.dalvivia.base.view.baseview.MXEditText;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.view.MgTypeFacesButton;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class ArticleFormBinding extends RelativeBaseBinding {
  // view ids of the layout mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerText, 1);
    sViewsWithIds.put(R.id.formTitleText, 2);
    sViewsWithIds.put(R.id.emailLayout, 3);
    sViewsWithIds.put(R.id.caption_text, 4);
    sViewsWithIds.put(R.id.code_text, 5);
    sViewsWithIds.put(R.id.author_input, 6);
    sViewsWithIds.put(R.id.confirm_button, 7);
    sViewsWithIds.put(R.id.divider_line, 8);
  }

  /**
   * Starts at -1, with all bits set, so hasPendingBindings is already true before invalidateAll
   * runs; only zero means nothing is pending.
   */
  public long mDirtyFlags = -1L;

  public ArticleFormBinding(DataBindingComponent bindingComponent, View root) {
    // The size 9 is the highest index in sViewsWithIds (8) plus one, which leaves slot 0 for the
    // view not listed in the map; an id absent from the inflated tree leaves its slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ArticleFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A slot holding a different view type throws ClassCastException here, while the binding is
    // built; a null slot passes the cast.
    super(bindingComponent, root,
    (MXRelativeLayout) bindings[0]);
    // views without a field, only type-checked
    MXEditText authorInput = (MXEditText) bindings[6];
    MgTypeFacesTextView emailText = (MgTypeFacesTextView) bindings[3];
    MgTypeFacesTextView headerText = (MgTypeFacesTextView) bindings[1];
    MgTypeFacesTextView codeText = (MgTypeFacesTextView) bindings[5];
    MgTypeFacesTextView captionText = (MgTypeFacesTextView) bindings[4];
    MgTypeFacesTextView formTitleText = (MgTypeFacesTextView) bindings[2];
    MgTypeFacesButton confirmButton = (MgTypeFacesButton) bindings[7];
    MXView dividerLine = (MXView) bindings[8];
    // rootLayout holds slot 0, so this clears that view's plain tag once mapping is done.
    rootLayout.setTag(null);
    // Storing the binding under the dataBinding key lets DataBindingUtil.getBinding(root) return
    // this instance later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, after every field is set, so the first rebind sees a fully built binding.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any non-zero value means pending; 1 is the only value set here.
      mDirtyFlags = 1;
  }
    // Called outside the lock; requestRebind schedules a pass that leads to executeBindings.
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
      // With no variables to apply, executing only clears the flags, so a later hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
      return;
  }
  }
}
