/*
 * Finds the avatar layout's views by id and hands the circle image in slot 2 and the title text in
 * slot 1 to AvatarBaseBinding. It keeps a single dirty flag that invalidateAll sets and
 * executeBindings clears, and it binds no data to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXLinearLayout;

public final class AvatarBinding extends AvatarBaseBinding {
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.tv_item_mine_title, 1);
    VIEWS_WITH_IDS.put(R.id.iv_user_icon, 2);
    VIEWS_WITH_IDS.put(R.id.icon_item_next, 3);
  }
  public AvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
  }
  private AvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[1]
        );
    ((MXLinearLayout) bindings[0]).setTag(null);
    // Lets the library return this binding when it is asked for the binding of root.
    root.setTag(R.id.dataBinding, this);
    // Sets the flag and schedules a rebind, and that rebind only clears the flag again.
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
