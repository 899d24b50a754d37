/*
 * Binds a slide banner layout and passes its root, sliding container and indicator to
 * SlideBannerBinding. The public constructor maps four slots by the id map. The private one casts
 * them, clears the root tag through rootContainer, registers this binding on the root and marks it
 * dirty. dirtyFlags, under this instance's lock, is the only state the binding methods share.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.jalbevel.ralbera.R;

import com.jalbevel.ralbera.view.IndicatorView;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.common.view.HorizontalSlideLinearLayout;

public final class SlideBannerItemBinding extends SlideBannerBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    // View ids of the layout and their index in the mapped views
    static {
        viewIndexMap.put(R.id.bottom_navigation, 1);
        viewIndexMap.put(R.id.indicator, 2);
        // The id content (the app's R). Slot 3
        // becomes slideContainer.
        viewIndexMap.put(R.id.content, 3);
    }

    public SlideBannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 for the root and 1 to 3 from viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout
    private SlideBannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other item bindings, this one keeps slot 0, the root, as rootContainer; slot
        // 2 (indicator) becomes pageIndicatorView.
        super(bindingComponent, root, (MXRelativeLayout) bindings[0], (HorizontalSlideLinearLayout) bindings[3], (IndicatorView) bindings[2]);
        // View 1 is mapped but not kept
        MXRelativeLayout innerContainer = (MXRelativeLayout) bindings[1];
        this.dirtyFlags = -1;
        this.rootContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is bound to data, so clearing the flag ends the rebind.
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
