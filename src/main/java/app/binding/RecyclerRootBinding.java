/*
 * Binds a layout with an MXLinearLayout root and one recycler view. mapBindings fills a 2-slot
 * array: slot 0 holds the root, and slot 1 holds the view whose id is rc_module_list, which
 * becomes recyclerView. The constructor then untags the root, registers this binding on it and
 * calls invalidateAll(), which sets mDirtyFlags and requests a rebind; executeBindings() only
 * resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXLinearLayout;

public final class RecyclerRootBinding extends RecyclerRootBaseBinding {

    // views
    public final static SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rc_module_list, 1);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public RecyclerRootBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is one more than the only slot in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private RecyclerRootBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (com.dalvivia.base.view.baseview.MXRecyclerView) bindings[1]
            );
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
            // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
