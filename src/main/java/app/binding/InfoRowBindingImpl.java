/*
 * Maps a four-slot layout into InfoRowBinding. mapBindings gathers the root and three id-mapped
 * views, and the private constructor casts them into the base fields, with the root also serving
 * as rootLayout. executeBindings only clears the dirty flag and writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXTextView;

public final class InfoRowBindingImpl extends InfoRowBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        // View ids mapped to their index in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_login_agreement, 1);
        sparseIntArray.put(R.id.btn_login_agreement_txt, 2);
        sparseIntArray.put(R.id.btn_login_agreement, 3);
    }

    public InfoRowBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private InfoRowBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The text slots run in reverse: labelText gets slot 3 (btn_login_agreement), valueText
        // slot 2 and hintText slot 1 (icon_login_agreement).
        super(bindingComponent, view, (MXLinearLayout) bindings[0], (MXTextView) bindings[3],
            (MXTextView) bindings[2], (MXTextView) bindings[1]);
        this.dirtyFlags = -1L;
        // rootLayout is slot 0, the layout root, so this clears the root's plain tag before the
        // keyed binding tag is set.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last, leaving dirtyFlags at 1, so hasPendingBindings() returns true until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
