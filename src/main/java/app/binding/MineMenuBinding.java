/*
 * Binds a menu layout made of four included rows. mapBindings uses includes, not view ids, to
 * place each included layout's binding in slots 1 to 4, and the private constructor passes them to
 * the base class and makes each one a contained binding of this one. The overrides reach the
 * children in the fixed order secondItem, fourthItem, thirdItem, firstItem. invalidateAll() marks
 * this binding and each child dirty, executeBindings() clears its own flag and then runs each
 * child, and hasPendingBindings() checks its own flag before asking each child.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXLinearLayout;

public final class MineMenuBinding extends MineMenuBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The includes sit under slot 0; slot 1 gets item_mine_icon_next and slots 2 to 4 get
        // item_mine_next, with the three arrays lining up by position.
        includes.setIncludes(0, new String[] {"item_mine_icon_next", "item_mine_next", "item_mine_next", "item_mine_next"}, new int[] {1, 2, 3, 4}, new int[] {R.layout.item_mine_icon_next, R.layout.item_mine_next, R.layout.item_mine_next, R.layout.item_mine_next});
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public MineMenuBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, null));
    }

    private MineMenuBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 1 becomes secondItem, the one AvatarBaseBinding, and slots 4, 3 and 2 become
        // firstItem, thirdItem and fourthItem.
        super(bindingComponent, root, (app.binding.TextPairBaseBinding) bindings[4]
            , (app.binding.AvatarBaseBinding) bindings[1]
            , (app.binding.TextPairBaseBinding) bindings[3]
            , (app.binding.TextPairBaseBinding) bindings[2]
            );
        // the included bindings point back to this one
        if (firstItem != null) {
            setContainedBinding(this.firstItem);
        }
        if (secondItem != null) {
            setContainedBinding(this.secondItem);
        }
        if (thirdItem != null) {
            setContainedBinding(this.thirdItem);
        }
        if (fourthItem != null) {
            setContainedBinding(this.fourthItem);
        }
        ((MXLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Children run in slot order, 1 to 4, after this binding's own flag is cleared.
        executeBindingsOn(secondItem);
        executeBindingsOn(fourthItem);
        executeBindingsOn(thirdItem);
        executeBindingsOn(firstItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is nonzero, so hasPendingBindings() returns true before any child is asked.
            mDirtyFlags = 16;
        }
        secondItem.invalidateAll();
        fourthItem.invalidateAll();
        thirdItem.invalidateAll();
        firstItem.invalidateAll();
        requestRebind();
    }

}
