/*
 * Wires a 19-slot layout to FeedbackBaseBinding. mapBindings fills the slots from VIEWS_WITH_IDS,
 * and the private constructor casts twelve of them into the base fields; for example slot 15
 * becomes input, slot 5 leftContainer and slot 2 rightContainer. The constructor then clears the
 * root's tag, registers this binding on the root and marks it dirty. The flag is the only state,
 * and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class FeedbackBinding extends FeedbackBaseBinding {
  /**
   * Slot indexes 1 to 18 are keyed by view id, so the array built from this map must hold 19
   * entries.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.tv_exchange_coin_tips, 1);
    VIEWS_WITH_IDS.put(R.id.ll_exchange_star, 2);
    VIEWS_WITH_IDS.put(R.id.iv_exchange_coin_charge, 3);
    VIEWS_WITH_IDS.put(R.id.iv_exchange_charge_name, 4);
    VIEWS_WITH_IDS.put(R.id.ll_exchange_other, 5);
    VIEWS_WITH_IDS.put(R.id.iv_exchange_coin_exchange, 6);
    VIEWS_WITH_IDS.put(R.id.iv_exchange_exchange_name, 7);
    VIEWS_WITH_IDS.put(R.id.tv_dh_pre_name, 8);
    VIEWS_WITH_IDS.put(R.id.tv_points_dh_num, 9);
    VIEWS_WITH_IDS.put(R.id.tv_dh_after_name, 10);
    VIEWS_WITH_IDS.put(R.id.tv_after_dh_num, 11);
    VIEWS_WITH_IDS.put(R.id.tv_jf_dh_bl, 12);
    VIEWS_WITH_IDS.put(R.id.cv_exchange_to_diamond, 13);
    VIEWS_WITH_IDS.put(R.id.iv_exchange_diamond, 14);
    VIEWS_WITH_IDS.put(R.id.et_exchange_diamond, 15);
    VIEWS_WITH_IDS.put(R.id.tv_exchange_diamond_unit, 16);
    VIEWS_WITH_IDS.put(R.id.tv_task_btn, 17);
    VIEWS_WITH_IDS.put(R.id.v_close, 18);
  }
  public FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, VIEWS_WITH_IDS));
  }
  private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.dalvivia.base.view.baseview.MXEditText) bindings[15]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[11]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[10]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[8]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[1]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[12]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[9]
        , (com.dalvivia.common.view.MgTypeFacesButton) bindings[17]
        , (com.dalvivia.base.view.baseview.MXView) bindings[18]
        , (com.dalvivia.base.view.baseview.MXRelativeLayout) bindings[0]
        );
    // Here this.root is the base field taken from slot 0, not the constructor's View parameter.
    // Its tag is cleared after mapBindings has read it.
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the dirty bit and requests a rebind before the constructor returns.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        // Only the flag is reset; none of the twelve views is written.
        this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;

}
