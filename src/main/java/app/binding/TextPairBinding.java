/*
 * Binds a four-slot row layout to TextPairBaseBinding, passing slot 3 as leftText and slot 1 as
 * rightText. Slot 0, the linear-layout root, only has its tag cleared, and the dirty flag is the
 * binding's only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXLinearLayout;

public final class TextPairBinding extends TextPairBaseBinding {
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // Slots 1 to 3 are keyed by view id, so the array from mapBindings must hold at least 4
    // entries.
    VIEWS_WITH_IDS.put(R.id.tv_item_mine_title, 1);
    VIEWS_WITH_IDS.put(R.id.icon_item_next, 2);
    VIEWS_WITH_IDS.put(R.id.tv_item_mine_info, 3);
  }
  public TextPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
  }
  private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[3]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[1]
        );
    ((MXLinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules a rebind, and that rebind only clears the flag.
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
        this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;

}
