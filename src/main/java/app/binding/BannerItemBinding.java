/*
 * Binds a banner layout whose root is an MXLinearLayout and hands its Banner view to
 * BannerPanelBinding as bnMain. The constructors map the view tree once, cast the slots and tag
 * the root with this binding. invalidateAll() sets dirtyFlags and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports it, each locking on this instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.jalbevel.ralbera.R;

import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.common.scrollbanner.Banner;

public final class BannerItemBinding extends BannerPanelBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    // View ids of the layout and their index in the mapped views
    static {
        viewIndexMap.put(R.id.find_image_banner, 1);
    }

    public BannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 holds the root and index 1 holds find_image_banner from viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout
    private BannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Banner) bindings[1]);
        // Starts nonzero so that hasPendingBindings() is true until executeBindings() clears it.
        this.dirtyFlags = -1;
        ((MXLinearLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
