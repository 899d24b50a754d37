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
        // Slot 0, the root, holds the four includes at slots 1 to 4. Slot 1 uses
        // item_mine_icon_next, and slots 2 to 4 share item_mine_next.
        includes.setIncludes(0, new String[] {"item_mine_icon_next", "item_mine_next", "item_mine_next", "item_mine_next"}, new int[] {1, 2, 3, 4}, new int[] {2131427413, 2131427414, 2131427414, 2131427414});
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public MineMenuBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots and no viewIds, so every slot besides the root is an included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, null));
    }

    private MineMenuBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 1, the icon layout, becomes secondItem. Slots 4, 3 and 2 become firstItem,
        // thirdItem and fourthItem.
        super(bindingComponent, root, (app.binding.TextPairBaseBinding) bindings[4]
            , (app.binding.AvatarBaseBinding) bindings[1]
            , (app.binding.TextPairBaseBinding) bindings[3]
            , (app.binding.TextPairBaseBinding) bindings[2]
            );
        // the included bindings point back to this one
        if (firstItem != null) {
            this.firstItem.i = this;
        }
        if (secondItem != null) {
            this.secondItem.i = this;
        }
        if (thirdItem != null) {
            this.thirdItem.i = this;
        }
        if (fourthItem != null) {
            this.fourthItem.i = this;
        }
        ((MXLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        secondItem.k();
        fourthItem.k();
        thirdItem.k();
        firstItem.k();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            // Own flags are checked under the lock. The includes are asked only afterwards,
            // outside it, and the check stops at the first include with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (secondItem.m()) {
            return true;
        }
        if (fourthItem.m()) {
            return true;
        }
        if (thirdItem.m()) {
            return true;
        }
        if (firstItem.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // 16 is 1 << 4, one bit above the four local fields the base class declares.
            mDirtyFlags = 16;
        }
        secondItem.n();
        fourthItem.n();
        thirdItem.n();
        firstItem.n();
        r();
    }

}
