/*
 * Binds a layout with an MXRelativeLayout root, a background image, a recycler view and a back
 * icon. mapBindings fills a 4-slot array from viewIds, and the private constructor passes slots 3,
 * 1 and 2 to the superclass constructor in that order. The root is then untagged and tagged with
 * this binding, and invalidateAll() marks it dirty and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXRelativeLayout;

public final class RelativeRecyclerBinding extends app.binding.ListHeaderBinding {

    // views
    public final static SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_image_bg, 1);
        viewIds.put(R.id.rc_evil_jw_content, 2);
        viewIds.put(R.id.icon_back, 3);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public RelativeRecyclerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private RelativeRecyclerBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 3, the icon_back view, goes first as an MXView, then slot 1 (iv_image_bg) as an
        // MXImageView and slot 2 (rc_evil_jw_content) as an MXRecyclerView.
        super(bindingComponent, root, (com.dalvivia.base.view.baseview.MXView) bindings[3]
            , (com.dalvivia.base.view.baseview.MXImageView) bindings[1]
            , (com.dalvivia.base.view.baseview.MXRecyclerView) bindings[2]
            );
        ((MXRelativeLayout) bindings[0]).setTag(null);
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
            // The lock guards every read and write of mDirtyFlags, and requestRebind() is called only after it
            // is released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
