/*
 * Binds a form layout whose root is an MXRelativeLayout and passes its card, four edit fields,
 * list, button and close view to ComposeFormBinding. The public constructor maps nine slots
 * through the id map. The private one casts them, keeps the root as rlSend, clears its tag and
 * registers this binding on the root. invalidateAll() then marks it dirty, and executeBindings()
 * only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.jalbevel.ralbera.R;

import com.dalvivia.base.view.baseview.MXCardView;
import com.dalvivia.base.view.baseview.MXEditText;
import com.dalvivia.base.view.baseview.MXRecyclerView;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.view.MgTypeFacesButton;

public final class FormItemBinding extends ComposeFormBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    // View ids of the layout and their index in the mapped views
    static {
        viewIndexMap.put(R.id.cv_content, 1);
        viewIndexMap.put(R.id.ed_game_type_info, 2);
        viewIndexMap.put(R.id.ed_game_desc_info, 3);
        viewIndexMap.put(R.id.ed_game_num_info, 4);
        viewIndexMap.put(R.id.ed_game_reward_info, 5);
        viewIndexMap.put(R.id.rc_list, 6);
        viewIndexMap.put(R.id.tv_task_btn, 7);
        viewIndexMap.put(R.id.v_close, 8);
    }

    public FormItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout
    private FormItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping by slot: etName gets 3 (ed_game_desc_info), etContent 4, etLabel 5 and etPrice 2
        // (ed_game_type_info); rlSend gets slot 0, the root itself.
        super(bindingComponent, root, (MXCardView) bindings[1], (MXEditText) bindings[3], (MXEditText) bindings[4], (MXEditText) bindings[5], (MXEditText) bindings[2], (MXRecyclerView) bindings[6], (MgTypeFacesButton) bindings[7], (MXView) bindings[8], (MXRelativeLayout) bindings[0]);
        // Starts nonzero so that hasPendingBindings() reports pending work until executeBindings() clears it.
        this.dirtyFlags = -1;
        // rlSend holds slot 0, so this clears the root view's tag.
        this.rlSend.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, once every field and tag is set, so a scheduled rebind sees a complete
        // binding.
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
