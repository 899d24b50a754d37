/*
 * Binds a scrolling form layout by slot. mapBindings fills a 14-slot array using viewIds, and the
 * private constructor casts eleven slots into the superclass fields and two more only to check
 * their type. It then untags the MXScrollView root, registers this binding on it and calls
 * invalidateAll(). mDirtyFlags, read and written under the instance lock, carries the pending
 * state between invalidateAll(), executeBindings() and hasPendingBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXScrollView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class ScrollFormBinding extends EditFormBinding {

    // views
    public final static SparseIntArray viewIds;

    static {
        // Slot 0 is the scroll view root and ids take slots 1 to 13; for example
        // ed_dh_diamond_info is slot 8, passed as a WiseEditText, and tv_task_btn is slot 13,
        // passed as an MgTypeFacesButton.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_exchange_pre_name, 1);
        viewIds.put(R.id.tv_points_dh_num, 2);
        viewIds.put(R.id.tv_dh_name, 3);
        viewIds.put(R.id.tv_jf_dh_num, 4);
        viewIds.put(R.id.tv_dh_ratio, 5);
        viewIds.put(R.id.tv_jf_dh_bl, 6);
        viewIds.put(R.id.cv_exchange_fragment_diamond, 7);
        viewIds.put(R.id.ed_dh_diamond_info, 8);
        viewIds.put(R.id.tv_exchange_diamond_unit, 9);
        viewIds.put(R.id.iv_exchange_other_img, 10);
        viewIds.put(R.id.ed_dh_info, 11);
        viewIds.put(R.id.tv_exchange_other_unit, 12);
        viewIds.put(R.id.tv_task_btn, 13);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public ScrollFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is one more than the highest slot, 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private ScrollFormBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments go in the superclass constructor's order, not slot order: slot 7, the
        // MXCardView, comes first and slot 13 comes last.
        super(bindingComponent, root, (com.dalvivia.base.view.baseview.MXCardView) bindings[7]
            , (com.jalbevel.ralbera.view.WiseEditText) bindings[8]
            , (com.dalvivia.base.view.baseview.MXEditText) bindings[11]
            , (com.dalvivia.base.view.baseview.MXView) bindings[10]
            , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[3]
            , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[12]
            , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[1]
            , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[6]
            , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[4]
            , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[2]
            , (com.dalvivia.common.view.MgTypeFacesButton) bindings[13]
            );
        // views the base binding does not keep; cast only to check their types
        MgTypeFacesTextView labelAt5 = (MgTypeFacesTextView) bindings[5];
        // Slots 5 and 9 must hold MgTypeFacesTextView views; a view of another type throws
        // ClassCastException while the binding is built.
        MgTypeFacesTextView labelAt9 = (MgTypeFacesTextView) bindings[9];
        ((MXScrollView) bindings[0]).setTag(null);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
