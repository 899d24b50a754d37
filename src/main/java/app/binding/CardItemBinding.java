/*
 * Binds a card layout whose root is an MXCardView and passes eight child views to
 * ItemCardBaseBinding. The public constructor has mapBindings fill a nine-slot array, with slots 1
 * to 8 placed through the static id map. The private constructor casts each slot, clears the
 * root's tag, registers this binding on the root and marks it dirty. executeBindings() only resets
 * dirtyFlags, so a rebind changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.jalbevel.ralbera.R;

import com.dalvivia.base.view.baseview.MXCardView;
import com.dalvivia.base.view.baseview.MXImageView;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXTextView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class CardItemBinding extends ItemCardBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    // View ids of the layout and their index in the mapped views
    static {
        viewIndexMap.put(R.id.iv_room_pic, 1);
        viewIndexMap.put(R.id.tv_room_title, 2);
        viewIndexMap.put(R.id.tv_room_status, 3);
        viewIndexMap.put(R.id.tv_room_intro, 4);
        viewIndexMap.put(R.id.rl_user_info_content, 5);
        viewIndexMap.put(R.id.iv_current_user_header, 6);
        viewIndexMap.put(R.id.v_user_header_bg, 7);
        viewIndexMap.put(R.id.tv_look_num, 8);
    }

    public CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 is the root and 1 to 8 come from viewIndexMap, so the count is the
        // highest mapped index plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout
    private CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 6
        // (iv_current_user_header) goes first and slot 7 (v_user_header_bg) last.
        super(bindingComponent, root, (CircleImageView) bindings[6], (MXImageView) bindings[1], (MXRelativeLayout) bindings[5], (MgTypeFacesTextView) bindings[8], (MXTextView) bindings[4], (MXTextView) bindings[3], (MXTextView) bindings[2], (MXImageView) bindings[7]);
        // Starts nonzero so that hasPendingBindings() reports pending work before invalidateAll() runs.
        this.dirtyFlags = -1;
        ((MXCardView) bindings[0]).setTag(null);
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
            // Any nonzero value counts as pending, whether the -1 set at construction or the 1
            // from invalidateAll().
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Marks the binding pending under the lock, then calls requestRebind() after releasing it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
