/*
 * Binds a layout whose root holds one recycler view. mapBindings fills a 2-slot array: slot 0
 * holds the root, and slot 1 holds the view with id rc_module_list, which is passed to the
 * superclass constructor as an MXRecyclerView. The root is untagged, the binding registers itself
 * on the root, and invalidateAll() marks it dirty and requests a rebind; executeBindings() only
 * resets mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRecyclerView;

public final class LinearRecyclerBinding extends app.binding.ListBinding {

    // views
    public final static SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rc_module_list, 1);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public LinearRecyclerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers slot 0 and the single mapped slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private LinearRecyclerBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (MXRecyclerView) bindings[1]);
        ((MXLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
