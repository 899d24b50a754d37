/*
 * Binds a 33-slot profile-style layout that nests seven included layouts. mapBindings uses
 * INCLUDES to bind the included item layouts into slots 4 to 10 and VIEWS_WITH_IDS to place id'd
 * views in slots 11 to 32. The constructor then casts some of the slots into UserInfoBinding and
 * links each included binding as a child. invalidateAll, hasPendingBindings and executeBindings
 * each act on this binding's own dirty flag first and then on the seven children, so the parent's
 * state covers theirs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXLinearLayout;

public final class FragmentMineBinding extends UserInfoBinding {
  /**
   * Tells mapBindings which included layouts sit inside which container slots; it is sized for all
   * 33 slots.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;

  /**
   * Starts with every bit set; the invalidateAll call in the constructor body then replaces it
   * with a single bit.
   */
  public long dirtyFlags = -1;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(33);
    // The view in slot 1 holds one include, bound into slot 4, while slots 2 and 3 each hold
    // three, bound into slots 5 to 7 and 8 to 10. All seven use the same item layout.
    INCLUDES.setIncludes(1, 
        new String[] {"item_new_mine_next"},
        new int[] {4},
        new int[] {R.layout.item_new_mine_next});
    INCLUDES.setIncludes(2, 
        new String[] {"item_new_mine_next", "item_new_mine_next", "item_new_mine_next"},
        new int[] {5, 6, 7},
        new int[] {R.layout.item_new_mine_next, R.layout.item_new_mine_next, R.layout.item_new_mine_next});
    INCLUDES.setIncludes(3, 
        new String[] {"item_new_mine_next", "item_new_mine_next", "item_new_mine_next"},
        new int[] {8, 9, 10},
        new int[] {R.layout.item_new_mine_next, R.layout.item_new_mine_next, R.layout.item_new_mine_next});
    // Id'd views take slots 11 to 32, after the include slots, so the two numberings never
    // overlap.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.iv_user_info_bg, 11);
    VIEWS_WITH_IDS.put(R.id.info_content, 12);
    VIEWS_WITH_IDS.put(R.id.user_info_content, 13);
    VIEWS_WITH_IDS.put(R.id.user_icon, 14);
    VIEWS_WITH_IDS.put(R.id.user_name, 15);
    VIEWS_WITH_IDS.put(R.id.tv_vip_name, 16);
    VIEWS_WITH_IDS.put(R.id.user_qy_desc, 17);
    VIEWS_WITH_IDS.put(R.id.ll_setting, 18);
    VIEWS_WITH_IDS.put(R.id.number_content, 19);
    VIEWS_WITH_IDS.put(R.id.ll_star_diamond, 20);
    VIEWS_WITH_IDS.put(R.id.tv_star_diamond_title, 21);
    VIEWS_WITH_IDS.put(R.id.tv_star_diamond, 22);
    VIEWS_WITH_IDS.put(R.id.ll_coin_content, 23);
    VIEWS_WITH_IDS.put(R.id.iv_recharge_coin, 24);
    VIEWS_WITH_IDS.put(R.id.tv_recharge_coin_title, 25);
    VIEWS_WITH_IDS.put(R.id.tv_user_coin, 26);
    VIEWS_WITH_IDS.put(R.id.ll_point_content, 27);
    VIEWS_WITH_IDS.put(R.id.iv_recharge_jf, 28);
    VIEWS_WITH_IDS.put(R.id.tv_jf_title, 29);
    VIEWS_WITH_IDS.put(R.id.iv_recharge_jf_help, 30);
    VIEWS_WITH_IDS.put(R.id.tv_user_jf, 31);
    VIEWS_WITH_IDS.put(R.id.mine_join_vip, 32);
  }

  public FragmentMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passing INCLUDES makes the include slots hold binding objects rather than views, which is
    // why the private constructor casts them to ImageTextBaseBinding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, INCLUDES, VIEWS_WITH_IDS));
  }
  private FragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.dalvivia.base.view.baseview.MXLinearLayout) bindings[1]
        , (com.dalvivia.base.view.baseview.MXRelativeLayout) bindings[23]
        , (com.dalvivia.base.view.baseview.MXLinearLayout) bindings[2]
        , (com.dalvivia.base.view.baseview.MXRelativeLayout) bindings[27]
        , (com.dalvivia.base.view.baseview.MXLinearLayout) bindings[18]
        , (com.dalvivia.base.view.baseview.MXRelativeLayout) bindings[20]
        , (android.widget.ImageView) bindings[32]
        , (ImageTextBaseBinding) bindings[4]
        , (ImageTextBaseBinding) bindings[10]
        , (ImageTextBaseBinding) bindings[8]
        , (ImageTextBaseBinding) bindings[6]
        , (ImageTextBaseBinding) bindings[9]
        , (ImageTextBaseBinding) bindings[7]
        , (ImageTextBaseBinding) bindings[5]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[22]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[26]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[31]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[16]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
        , (com.dalvivia.base.view.baseview.MXLinearLayout) bindings[13]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[15]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[17]
        );
    // headerLayout and statsLayout are superclass fields; like slots 0 and 3 below, their binding
    // tags are cleared once mapping is done.
    this.headerLayout.setTag(null);
    this.statsLayout.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    ((MXLinearLayout) bindings[3]).setTag(null);
    // Linking each child sends its rebind requests through this binding, so one parent pass covers
    // all seven.
    setContainedBinding(this.tabItem1);
    setContainedBinding(this.tabItem7);
    setContainedBinding(this.tabItem4);
    setContainedBinding(this.tabItem6);
    setContainedBinding(this.tabItem3);
    setContainedBinding(this.tabItem5);
    setContainedBinding(this.tabItem2);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one flag bit, then passes the invalidation down to every included binding before
        // scheduling a single rebind.
        dirtyFlags = 0x80L;
    }
    tabItem1.invalidateAll();
    tabItem7.invalidateAll();
    tabItem4.invalidateAll();
    tabItem6.invalidateAll();
    tabItem3.invalidateAll();
    tabItem5.invalidateAll();
    tabItem2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Children are checked in a fixed order, and the first one with pending work ends the search.
    if (tabItem1.hasPendingBindings()) {
        return true;
    }
    if (tabItem7.hasPendingBindings()) {
        return true;
    }
    if (tabItem4.hasPendingBindings()) {
        return true;
    }
    if (tabItem6.hasPendingBindings()) {
        return true;
    }
    if (tabItem3.hasPendingBindings()) {
        return true;
    }
    if (tabItem5.hasPendingBindings()) {
        return true;
    }
    if (tabItem2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears its own flag first, then has each included binding run its own pending bindings,
        // in the same child order used by the other methods.
        this.dirtyFlags = 0;
    }
    executeBindingsOn(tabItem1);
    executeBindingsOn(tabItem7);
    executeBindingsOn(tabItem4);
    executeBindingsOn(tabItem6);
    executeBindingsOn(tabItem3);
    executeBindingsOn(tabItem5);
    executeBindingsOn(tabItem2);
  }

}
