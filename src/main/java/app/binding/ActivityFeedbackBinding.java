/*
 * Binds a layout of 24 view slots to typed view references. The public constructor walks the
 * inflated tree with mapBindings, which uses VIEWS_WITH_IDS to put each listed view in its
 * numbered slot. The private constructor then casts 19 of those slots into the superclass
 * constructor. After that the binding tags the root with itself and marks itself dirty. The dirty
 * flag is its only state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without writing anything to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class ActivityFeedbackBinding extends LoginFormBinding {
  /**
   * Maps each layout view id to its slot index in the bindings array. The indexes run from 1 to 23
   * and slot 0 is read as the root, so the array size given to mapBindings must be at least 24.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.iv_exchange_coin_img, 1);
    VIEWS_WITH_IDS.put(R.id.tv_exchange_coin_target, 2);
    VIEWS_WITH_IDS.put(R.id.tv_exchange_coin_source, 3);
    VIEWS_WITH_IDS.put(R.id.ll_exchange_diamond, 4);
    VIEWS_WITH_IDS.put(R.id.iv_exchange_coin_charge, 5);
    VIEWS_WITH_IDS.put(R.id.iv_exchange_charge_name, 6);
    VIEWS_WITH_IDS.put(R.id.ll_exchange_other, 7);
    VIEWS_WITH_IDS.put(R.id.iv_exchange_coin_exchange, 8);
    VIEWS_WITH_IDS.put(R.id.iv_exchange_exchange_name, 9);
    VIEWS_WITH_IDS.put(R.id.tv_dh_pre_name, 10);
    VIEWS_WITH_IDS.put(R.id.tv_points_dh_num, 11);
    VIEWS_WITH_IDS.put(R.id.tv_dh_after_name, 12);
    VIEWS_WITH_IDS.put(R.id.tv_after_dh_num, 13);
    VIEWS_WITH_IDS.put(R.id.tv_jf_dh_bl, 14);
    VIEWS_WITH_IDS.put(R.id.cv_exchange_to_diamond, 15);
    VIEWS_WITH_IDS.put(R.id.iv_exchange_diamond, 16);
    VIEWS_WITH_IDS.put(R.id.et_exchange_diamond, 17);
    VIEWS_WITH_IDS.put(R.id.tv_exchange_diamond_unit, 18);
    VIEWS_WITH_IDS.put(R.id.iv_exchange_target, 19);
    VIEWS_WITH_IDS.put(R.id.ed_dh_info, 20);
    VIEWS_WITH_IDS.put(R.id.tv_exchange_other_unit, 21);
    VIEWS_WITH_IDS.put(R.id.tv_task_btn, 22);
    VIEWS_WITH_IDS.put(R.id.v_close, 23);
  }
  public ActivityFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 24 must be larger than every index in VIEWS_WITH_IDS, because an index of 24 or more
    // would fall outside the array mapBindings builds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, VIEWS_WITH_IDS));
  }
  private ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.dalvivia.base.view.baseview.MXCardView) bindings[15]
        , (com.dalvivia.base.view.baseview.MXEditText) bindings[20]
        , (com.dalvivia.base.view.baseview.MXEditText) bindings[17]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (com.dalvivia.base.view.baseview.MXView) bindings[19]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[13]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[12]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[10]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[3]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[2]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[21]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[14]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[11]
        , (com.dalvivia.common.view.MgTypeFacesButton) bindings[22]
        , (com.dalvivia.base.view.baseview.MXView) bindings[23]
        , (com.dalvivia.base.view.baseview.MXRelativeLayout) bindings[0]);
    // rootLayout is the superclass field holding slot 0.
    this.rootLayout.setTag(null);
    // Stores this binding on the root under the data binding tag key, which is how the library
    // finds a binding from its view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with one set bit, so hasPendingBindings reports work until
        // executeBindings runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole bind pass; no view is updated here.
        this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;

}
