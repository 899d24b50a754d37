package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXEditText;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXTextView;
import com.dalvivia.base.view.baseview.MXView;

/**
 * Hands SearchBoxBinding only the MXEditText. The root and the other two views are fetched here
 * but kept in no field.
 */
public final class EditTextBindingImpl extends SearchBoxBinding {
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        // View ids mapped to their index in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ed_login_phone, 1);
        sparseIntArray.put(R.id.icon_login_clear, 2);
        sparseIntArray.put(R.id.line, 3);
    }

    public EditTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 4 slots: the 3 mapped ids at indexes 1 to 3, plus the root at index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private EditTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MXEditText) bindings[1]);
        // All bits are set here, then invalidateAll() overwrites this with 1. Either way hasPendingBindings() returns true
        // until executeBindings() clears it.
        this.dirtyFlags = -1L;
        // Views without a binding field are still type-checked
        MXTextView textView = (MXTextView) bindings[2];
        MXView lineView = (MXView) bindings[3];
        ((MXLinearLayout) bindings[0]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding(view) return this object.
        view.setTag(R.id.dataBinding, this);
        // Runs last, so every field and tag is in place before requestRebind() is reached.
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
