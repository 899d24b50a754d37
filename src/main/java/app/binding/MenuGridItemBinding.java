package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.jalbevel.ralbera.R;

import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.view.MgTypeFacesButton;
import com.dalvivia.common.view.MgTypeFacesTextView;

/**
 * Binds the menu grid layout. Slot 0 is the MXRelativeLayout root, which is kept as
 * profileMenuRoot.
 */
public final class MenuGridItemBinding extends ProfileMenuBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    // View ids of the layout and their index in the mapped views
    static {
        viewIndexMap.put(2131231141, 1);
        viewIndexMap.put(2131231687, 2);
        viewIndexMap.put(2131231135, 3);
        viewIndexMap.put(2131231142, 4);
        viewIndexMap.put(2131231688, 5);
        viewIndexMap.put(2131231136, 6);
        viewIndexMap.put(2131231143, 7);
        viewIndexMap.put(2131231689, 8);
        viewIndexMap.put(2131231137, 9);
        viewIndexMap.put(2131231144, 10);
        viewIndexMap.put(2131231690, 11);
        viewIndexMap.put(2131231138, 12);
        viewIndexMap.put(2131231145, 13);
        viewIndexMap.put(2131231691, 14);
        viewIndexMap.put(2131231139, 15);
        viewIndexMap.put(2131231146, 16);
        viewIndexMap.put(2131231692, 17);
        viewIndexMap.put(2131231140, 18);
        viewIndexMap.put(2131231147, 19);
        viewIndexMap.put(2131231694, 20);
        viewIndexMap.put(2131231693, 21);
        viewIndexMap.put(2131231686, 22);
        viewIndexMap.put(2131231735, 23);
    }

    public MenuGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 24 is slot 0 for the root plus the twenty-three ids in viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout
    private MenuGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field names: menuItem1 takes slot 3, menuItem3 slot 1, navLabel4
        // slot 21 and navLabel5 slot 20. Any change to viewIndexMap means rechecking every cast
        // here.
        super(bindingComponent, root, (MXView) bindings[3], (MXView) bindings[6], (MXView) bindings[9], (MXView) bindings[12], (MXView) bindings[15], (MXView) bindings[18], (MXView) bindings[1], (MXView) bindings[4], (MXView) bindings[7], (MXView) bindings[10], (MXView) bindings[13], (MXView) bindings[16], (MXView) bindings[19], (MgTypeFacesButton) bindings[22], (MgTypeFacesTextView) bindings[2], (MgTypeFacesTextView) bindings[5], (MgTypeFacesTextView) bindings[8], (MgTypeFacesTextView) bindings[11], (MgTypeFacesTextView) bindings[14], (MgTypeFacesTextView) bindings[17], (MgTypeFacesTextView) bindings[21], (MgTypeFacesTextView) bindings[20], (MXView) bindings[23], (MXRelativeLayout) bindings[0]);
        // Starts nonzero so that hasPendingBindings() stays true until executeBindings() clears it.
        this.dirtyFlags = -1;
        // profileMenuRoot is the root view from slot 0, so its tag is cleared before the binding
        // is stored on it below.
        this.profileMenuRoot.setTag(null);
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
