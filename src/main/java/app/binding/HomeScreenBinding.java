/*
 * Maps a tabbed profile screen layout into ProfileTabsBinding. mapBindings fills twenty slots, and
 * the private constructor passes eleven of them to the superclass in its parameter order. Eight
 * more are cast to locals that are then dropped, and slot 0 is cast to MXLinearLayout to clear its
 * tag. invalidateAll, hasPendingBindings and executeBindings read and write mDirtyFlags under the
 * instance lock; the last only zeroes it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbevel.ralbera.R;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvivia.base.view.baseview.MXImageView;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXTabLayout;
import com.dalvivia.base.view.baseview.MXView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class HomeScreenBinding extends ProfileTabsBinding {
  // view ids of the layout mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each value is a slot index in the twenty-element array built in the public constructor, so
    // every index here must stay below 20.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.fansText, 2);
    sViewsWithIds.put(R.id.agree_layout, 3);
    sViewsWithIds.put(R.id.emojiView, 4);
    sViewsWithIds.put(R.id.avatar_image, 5);
    sViewsWithIds.put(R.id.cover_image, 6);
    sViewsWithIds.put(R.id.photo_icon, 7);
    sViewsWithIds.put(R.id.profileTitleText, 8);
    sViewsWithIds.put(R.id.sexImage, 9);
    sViewsWithIds.put(R.id.emojiImage2, 10);
    sViewsWithIds.put(R.id.emojiText, 11);
    sViewsWithIds.put(R.id.addressText, 12);
    sViewsWithIds.put(R.id.emojiImage1, 13);
    sViewsWithIds.put(R.id.addressImage, 14);
    sViewsWithIds.put(R.id.commentText, 15);
    sViewsWithIds.put(R.id.phoneText, 16);
    sViewsWithIds.put(R.id.lineView, 17);
    sViewsWithIds.put(R.id.tabLayout, 18);
    sViewsWithIds.put(R.id.viewPager, 19);
  }

  /**
   * Starts at -1, so the binding reports pending work even before invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public HomeScreenBinding(DataBindingComponent bindingComponent, View root) {
    // Twenty slots: index 0 plus the nineteen mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot number; for example, slot 19 comes
    // before slot 18 because viewPager precedes tabLayout there. A wrong view type in any slot
    // throws ClassCastException.
    super(bindingComponent, root,
    (CircleImageView) bindings[5], 
    (MXImageView) bindings[6], 
    (MXRelativeLayout) bindings[1], 
    (ViewPager2) bindings[19], 
    (MXTabLayout) bindings[18], 
    (MgTypeFacesTextView) bindings[15], 
    (MgTypeFacesTextView) bindings[17], 
    (MgTypeFacesTextView) bindings[11], 
    (MgTypeFacesTextView) bindings[2], 
    (MgTypeFacesTextView) bindings[7], 
    (MgTypeFacesTextView) bindings[8]);
    // views without a field, only type-checked
    CoordinatorLayout agreeLayout = (CoordinatorLayout) bindings[3];
    MXLinearLayout emojiImage1 = (MXLinearLayout) bindings[13];
    MXLinearLayout sexImage = (MXLinearLayout) bindings[9];
    MXLinearLayout emojiView = (MXLinearLayout) bindings[4];
    MgTypeFacesTextView phoneText = (MgTypeFacesTextView) bindings[16];
    MgTypeFacesTextView addressText = (MgTypeFacesTextView) bindings[12];
    MXView addressImage = (MXView) bindings[14];
    MXView emojiImage2 = (MXView) bindings[10];
    ((MXLinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first rebind once all fields are set.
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
      // Any non-zero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared; no view values change.
      mDirtyFlags = 0;
      return;
  }
  }
}
