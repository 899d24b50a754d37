package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

/**
 * Nineteen slots: slot 0 is the root relative layout, and slots 1 to 18 are found by id.
 */
public final class FeedbackBinding extends FeedbackBaseBinding {
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // Maps view ids to slots 1 to 18. The count of 19 passed to mapBindings must stay above 18.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(2131231624, 1);
    VIEWS_WITH_IDS.put(2131231191, 2);
    VIEWS_WITH_IDS.put(2131231108, 3);
    VIEWS_WITH_IDS.put(2131231107, 4);
    VIEWS_WITH_IDS.put(2131231190, 5);
    VIEWS_WITH_IDS.put(2131231109, 6);
    VIEWS_WITH_IDS.put(2131231112, 7);
    VIEWS_WITH_IDS.put(2131231614, 8);
    VIEWS_WITH_IDS.put(2131231666, 9);
    VIEWS_WITH_IDS.put(2131231611, 10);
    VIEWS_WITH_IDS.put(2131231601, 11);
    VIEWS_WITH_IDS.put(2131231640, 12);
    VIEWS_WITH_IDS.put(2131230922, 13);
    VIEWS_WITH_IDS.put(2131231111, 14);
    VIEWS_WITH_IDS.put(2131230980, 15);
    VIEWS_WITH_IDS.put(2131231625, 16);
    VIEWS_WITH_IDS.put(2131231686, 17);
    VIEWS_WITH_IDS.put(2131231735, 18);
  }
  public FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, VIEWS_WITH_IDS));
  }
  private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers do not follow parameter order; for example, tipView is slot 1 while input is
    // slot 15. Each cast must match the layout.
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
    // this.root is the base-class field (slot 0). Its tag is cleared once mapBindings has finished
    // with it.
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with one bit, and requestRebind schedules the pass.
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
        this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;

}
