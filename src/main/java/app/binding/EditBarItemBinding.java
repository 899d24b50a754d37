/*
 * Binds an edit bar layout whose root is an MXLinearLayout and passes its edit field, send text
 * and line view to EditBarBinding. The public constructor maps the inflated tree into four slots.
 * The private one casts them, clears the root tag, registers this binding on the root and marks it
 * dirty. Rebinding only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.jalbevel.ralbera.R;

import com.dalvivia.base.view.baseview.MXEditText;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXTextView;
import com.dalvivia.base.view.baseview.MXView;

public final class EditBarItemBinding extends EditBarBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    // View ids of the layout and their index in the mapped views
    static {
        viewIndexMap.put(R.id.ed_login_code, 1);
        viewIndexMap.put(R.id.icon_login_send_code, 2);
        viewIndexMap.put(R.id.line, 3);
    }

    public EditBarItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 for the root and 1 to 3 from viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout
    private EditBarItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (ed_login_code) becomes etData, slot 2 (icon_login_send_code) becomes tvSend and
        // slot 3 (line) becomes curveRect.
        super(bindingComponent, root, (MXEditText) bindings[1], (MXTextView) bindings[2], (MXView) bindings[3]);
        // Starts nonzero so that hasPendingBindings() stays true until executeBindings() runs.
        this.dirtyFlags = -1;
        ((MXLinearLayout) bindings[0]).setTag(null);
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
        // Called outside the synchronized block, so the lock is not held while the library
        // schedules the rebind.
        requestRebind();
    }
}
