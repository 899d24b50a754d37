/*
 * Binds an icon-and-text item layout to ImageTextBaseBinding. mapBindings fills five slots, and
 * slots 1, 4 and 2 become iconImage, titleText and subtitleText. Slot 3 is only cast, and slot 0
 * is cast to MXLinearLayout to clear its tag. mDirtyFlags under the instance lock tracks a pending
 * rebind, which executeBindings resets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbevel.ralbera.R;

import com.dalvivia.base.view.baseview.MXImageView;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class ImageLabelBinding extends ImageTextBaseBinding {
  // view ids of the layout mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.token_layout, 1);
    sViewsWithIds.put(R.id.subtitleText, 2);
    sViewsWithIds.put(R.id.ticket_image, 3);
    sViewsWithIds.put(R.id.titleText, 4);
  }

  public long mDirtyFlags = -1L;

  public ImageLabelBinding(DataBindingComponent bindingComponent, View root) {
    // Size 5 is slot 0 plus the four mapped ids; an id not found leaves its slot null, and the
    // casts below accept null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ImageLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1, id token_layout, is cast to MXImageView, so a different view type there throws
    // ClassCastException at construction.
    super(bindingComponent, root,
    (MXImageView) bindings[1], 
    (MgTypeFacesTextView) bindings[4], 
    (MgTypeFacesTextView) bindings[2]);
    // view without a field, only type-checked
    MXView ticketImage = (MXView) bindings[3];
    ((MXLinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and requests the first executeBindings.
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
    // Clearing the flags is all a pass does, since nothing is bound to the views.
    synchronized(this) {
      mDirtyFlags = 0;
      return;
  }
  }
}
