/*
 * Binds a two-slot layout whose only id'd view, the recycler list in slot 1, is handed to
 * RecyclerViewBaseBinding; slot 0 is the linear-layout root. A single dirty flag is set at
 * construction and cleared by executeBindings, which updates no views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXLinearLayout;

public final class RecyclerViewBinding extends RecyclerViewBaseBinding {
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.rc_list, 1);
  }
  public RecyclerViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots cover the root and the one mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
  }
  private RecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.dalvivia.base.view.baseview.MXRecyclerView) bindings[1]
        );
    ((MXLinearLayout) bindings[0]).setTag(null);
    // Registers this binding on root so the library can return it for that view.
    root.setTag(R.id.dataBinding, this);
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
