/*
 * Concrete home binding that maps twelve view slots, wires an included user-info layout as a child
 * binding, and forwards each rebind step to that child. Construction maps the tree, casts the
 * slots into the base fields, links the child, tags the root and marks both bindings dirty.
 * Afterwards invalidateAll, hasPendingBindings and executeBindings each act on this binding first
 * and then on userInfo, so the child is refreshed together with the parent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXTabLayout;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.scrollbanner.Banner;

public final class HomeBindingImpl extends HomeBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Slot 0 contains an include of module_item_user_info whose binding lands in slot 1, which is
    // why bindings[1] is cast to AvatarItemBinding below.
    sIncludes.setIncludes(0, new String[] {"module_item_user_info"}, new int[] {1}, new int[] {R.layout.module_item_user_info});
    sViewsWithIds = new SparseIntArray();
    // Plain views fill slots 2 to 11 by id, because slots 0 and 1 are taken by the root and the
    // include.
    sViewsWithIds.put(R.id.cl_content, 2);
    sViewsWithIds.put(R.id.find_image_banner, 3);
    sViewsWithIds.put(R.id.rl_action_content1, 4);
    sViewsWithIds.put(R.id.rl_action_content2, 5);
    sViewsWithIds.put(R.id.rl_action_content3, 6);
    sViewsWithIds.put(R.id.rl_action_content4, 7);
    sViewsWithIds.put(R.id.tabs, 8);
    sViewsWithIds.put(R.id.tab_view_page, 9);
    sViewsWithIds.put(R.id.home_join_vip, 10);
    sViewsWithIds.put(R.id.home_refresh_btn, 11);
  }
  public long dirtyFlags = -1L;
  public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Banner) bindings[3]
        , (ImageView) bindings[10]
        , (MXView) bindings[11]
        , (AvatarItemBinding) bindings[1]
        , (MXLinearLayout) bindings[4]
        , (MXLinearLayout) bindings[5]
        , (MXLinearLayout) bindings[6]
        , (MXLinearLayout) bindings[7]
        , (ViewPager2) bindings[9]
        , (MXTabLayout) bindings[8]
        );
    // the coordinator view is only type-checked here
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[2];
    ((RelativeLayout) bindings[0]).setTag(null);
    // link the included layout to this binding
    if (this.userInfo != null) {
      // Registers this binding as the child's container, so a rebind requested by the child is
      // routed through this parent.
      setContainedBinding(this.userInfo);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // Invalidating the child here means one call on the parent refreshes the included layout too.
    userInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included layout alone is enough to report pending bindings, even
    // when this binding's own flags are zero.
    if (userInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(userInfo);
  }
}
