/*
 * Binds an input bar layout whose root is an MXLinearLayout and passes its edit field, clear icon
 * and start button to SearchInputBinding. The public constructor maps four slots by the id map.
 * The private one casts them, clears the root's tag, registers this binding on the root and marks
 * it dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.jalbevel.ralbera.R;

import com.dalvivia.base.view.baseview.MXEditText;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXTextView;
import com.dalvivia.common.view.MgTypeFacesButton;

public final class InputBarBinding extends SearchInputBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    // View ids of the layout and their index in the mapped views
    static {
        viewIndexMap.put(R.id.ed_login_password, 1);
        viewIndexMap.put(R.id.icon_login_clear, 2);
        viewIndexMap.put(R.id.btn_login_start, 3);
    }

    public InputBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout
    private InputBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (btn_login_start) becomes btnCancel, slot 1 (ed_login_password) becomes etSearch
        // and slot 2 (icon_login_clear) becomes tvSearchHintText.
        super(bindingComponent, root, (MgTypeFacesButton) bindings[3], (MXEditText) bindings[1], (MXTextView) bindings[2]);
        // Starts nonzero, so hasPendingBindings() is true before invalidateAll() sets 1 and until
        // executeBindings() sets 0.
        this.dirtyFlags = -1;
        ((MXLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view changes.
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

    /**
     * Sets the flag under the lock, then calls requestRebind() outside it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
