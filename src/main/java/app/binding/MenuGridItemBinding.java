/*
 * Binds a task grid layout whose root is an MXRelativeLayout and passes twenty-three child views
 * plus the root to ProfileMenuBinding. The public constructor has mapBindings fill twenty-four
 * slots by the id map. The private constructor casts them into the parent's parameter order,
 * clears the root's tag through profileMenuRoot, registers this binding on the root and marks it
 * dirty. invalidateAll(), executeBindings() and hasPendingBindings() share only dirtyFlags,
 * guarded by this instance's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.jalbevel.ralbera.R;

import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.view.MgTypeFacesButton;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class MenuGridItemBinding extends ProfileMenuBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    // View ids of the layout and their index in the mapped views
    static {
        viewIndexMap.put(R.id.iv_task_status_1, 1);
        viewIndexMap.put(R.id.tv_task_item_desc_1, 2);
        viewIndexMap.put(R.id.iv_status_icon_1, 3);
        viewIndexMap.put(R.id.iv_task_status_2, 4);
        viewIndexMap.put(R.id.tv_task_item_desc_2, 5);
        viewIndexMap.put(R.id.iv_status_icon_2, 6);
        viewIndexMap.put(R.id.iv_task_status_3, 7);
        viewIndexMap.put(R.id.tv_task_item_desc_3, 8);
        viewIndexMap.put(R.id.iv_status_icon_3, 9);
        viewIndexMap.put(R.id.iv_task_status_4, 10);
        viewIndexMap.put(R.id.tv_task_item_desc_4, 11);
        viewIndexMap.put(R.id.iv_status_icon_4, 12);
        viewIndexMap.put(R.id.iv_task_status_5, 13);
        viewIndexMap.put(R.id.tv_task_item_desc_5, 14);
        viewIndexMap.put(R.id.iv_status_icon_5, 15);
        viewIndexMap.put(R.id.iv_task_status_6, 16);
        viewIndexMap.put(R.id.tv_task_item_desc_6, 17);
        viewIndexMap.put(R.id.iv_status_icon_6, 18);
        viewIndexMap.put(R.id.iv_task_status_7, 19);
        viewIndexMap.put(R.id.tv_task_item_title_7, 20);
        viewIndexMap.put(R.id.tv_task_item_desc_7, 21);
        viewIndexMap.put(R.id.tv_task_btn, 22);
        viewIndexMap.put(R.id.v_close, 23);
    }

    public MenuGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-four slots: index 0 for the root and 1 to 23 from viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout
    private MenuGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow ProfileMenuBinding's parameters, in this order: status icons 3, 6, 9, 12,
        // 15 and 18; then task status views 1, 4, 7, 10, 13, 16 and 19; then button 22; then
        // descriptions 2, 5, 8, 11, 14 and 17; then 21 before the title at 20; then close view 23
        // and root 0.
        super(bindingComponent, root, (MXView) bindings[3], (MXView) bindings[6], (MXView) bindings[9], (MXView) bindings[12], (MXView) bindings[15], (MXView) bindings[18], (MXView) bindings[1], (MXView) bindings[4], (MXView) bindings[7], (MXView) bindings[10], (MXView) bindings[13], (MXView) bindings[16], (MXView) bindings[19], (MgTypeFacesButton) bindings[22], (MgTypeFacesTextView) bindings[2], (MgTypeFacesTextView) bindings[5], (MgTypeFacesTextView) bindings[8], (MgTypeFacesTextView) bindings[11], (MgTypeFacesTextView) bindings[14], (MgTypeFacesTextView) bindings[17], (MgTypeFacesTextView) bindings[21], (MgTypeFacesTextView) bindings[20], (MXView) bindings[23], (MXRelativeLayout) bindings[0]);
        // Starts nonzero so that hasPendingBindings() stays true until executeBindings() clears it.
        this.dirtyFlags = -1;
        // profileMenuRoot is slot 0, the root, so this clears the root's tag.
        this.profileMenuRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to data, so resetting the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                // Any nonzero value counts as pending, whether the -1 set at construction or the 1
                // from invalidateAll().
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the flag under the lock and calls requestRebind() only after releasing it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
