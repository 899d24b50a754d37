/*
 * Binds the avatar card layout. mapBindings fills five slots, and slots 2, 3 and 4 become the
 * avatarImage, coverImage and captionText fields of AvatarItemBaseBinding. Slot 1 is only cast,
 * and slot 0 is cast to MXLinearLayout before its tag is cleared. mDirtyFlags, shared by the three
 * overrides under the instance lock, tracks whether a rebind is pending; executeBindings only
 * resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbevel.ralbera.R;

import com.dalvivia.base.view.baseview.MXImageView;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarCardBinding extends AvatarItemBaseBinding {
  // view ids of the layout mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_layout, 1);
    sViewsWithIds.put(R.id.item_avatar_image, 2);
    sViewsWithIds.put(R.id.cover_image, 3);
    sViewsWithIds.put(R.id.item_caption_text, 4);
  }

  public long mDirtyFlags = -1L;

  public AvatarCardBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: index 0 plus the four ids mapped to 1 through 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AvatarCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A slot holding the wrong view type throws ClassCastException here; a null slot is passed on
    // as a null field.
    super(bindingComponent, root,
    (CircleImageView) bindings[2], 
    (MXImageView) bindings[3], 
    (MXTextView) bindings[4]);
    // view without a field, only type-checked
    MXRelativeLayout textLayout = (MXRelativeLayout) bindings[1];
    ((MXLinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks everything pending and schedules the first executeBindings once all fields are set.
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
      // Nothing is bound to views; only the pending state is cleared.
      mDirtyFlags = 0;
      return;
  }
  }
}
