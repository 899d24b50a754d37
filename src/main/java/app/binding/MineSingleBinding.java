/*
 * Data-binding class for a small layout: a linear-layout root and one text view found by id, with
 * no includes and no variables, so its methods only track the dirty flag and schedule rebinds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class MineSingleBinding extends TitleBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The text view goes into slot 1 of the two-slot array; slot 0 holds the linear layout.
        sViewsWithIds.put(R.id.tv_feedback_type_name, 1);
    }

    public MineSingleBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, (ViewDataBinding.IncludedLayouts)null, MineSingleBinding.sViewsWithIds));
    }

    /**
     * Passes the slot-1 text view to TitleBinding, clears the slot-0 layout's tag, tags the view
     * with this binding, and starts with a full invalidation.
     */
    private MineSingleBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (MgTypeFacesTextView) array[1]);
        this.mDirtyFlags = -1L;
        ((MXLinearLayout)array[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Nothing is bound here; executing only resets the flags to zero.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll() sets bit 1, and hasPendingBindings() reports true until executeBindings() resets the flags to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
