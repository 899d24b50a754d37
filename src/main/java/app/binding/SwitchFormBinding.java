/*
 * Binds a form layout whose MXRelativeLayout root is the only view handed to the superclass, as
 * rootLayout. mapBindings fills a 14-slot array using viewIds, and slots 1 to 13 are cast only to
 * check their type. The constructor then clears rootLayout's tag, registers this binding on the
 * root and calls invalidateAll(). The overrides share mDirtyFlags under the instance lock, and
 * executeBindings() only resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXEditText;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.switchview.SwitchButton;
import com.dalvivia.common.view.MgTypeFacesButton;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class SwitchFormBinding extends RelativeRootBaseBinding {

    // views
    public final static SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_item_mine_title, 1);
        // Each id takes a fixed slot; for example auto_switch is slot 2 and is checked as a
        // SwitchButton, while cb_one, cb_two and cb_three in slots 7, 9 and 11 are checked as
        // MXView.
        viewIds.put(R.id.auto_switch, 2);
        viewIds.put(R.id.tv_coin_num, 3);
        viewIds.put(R.id.ed_input_all, 4);
        viewIds.put(R.id.ed_input_one, 5);
        viewIds.put(R.id.ll_input_time_one, 6);
        viewIds.put(R.id.cb_one, 7);
        viewIds.put(R.id.ll_input_time_two, 8);
        viewIds.put(R.id.cb_two, 9);
        viewIds.put(R.id.ll_input_time_three, 10);
        viewIds.put(R.id.cb_three, 11);
        viewIds.put(R.id.tv_auto_input_btn, 12);
        viewIds.put(R.id.v_close, 13);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public SwitchFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is one more than the highest slot, 13, which holds v_close.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private SwitchFormBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (com.dalvivia.base.view.baseview.MXRelativeLayout) bindings[0]
            );
        // views the base binding does not keep; cast only to check their types
        SwitchButton switchButton = (SwitchButton) bindings[2];
        MXView divider7 = (MXView) bindings[7];
        MXView divider11 = (MXView) bindings[11];
        MXView divider9 = (MXView) bindings[9];
        // Slot 0 is the only one kept in a field; a view of another type in slots 1 to 13 throws
        // ClassCastException here, and an empty slot casts as null.
        MXEditText editText4 = (MXEditText) bindings[4];
        MXEditText editText5 = (MXEditText) bindings[5];
        MXLinearLayout linearLayout6 = (MXLinearLayout) bindings[6];
        MXRelativeLayout relativeLayout10 = (MXRelativeLayout) bindings[10];
        MXRelativeLayout relativeLayout8 = (MXRelativeLayout) bindings[8];
        MgTypeFacesButton button12 = (MgTypeFacesButton) bindings[12];
        MgTypeFacesTextView label3 = (MgTypeFacesTextView) bindings[3];
        MgTypeFacesTextView label1 = (MgTypeFacesTextView) bindings[1];
        MXView divider13 = (MXView) bindings[13];
        // rootLayout was set from slot 0 by the superclass constructor, so this clears the same
        // tag the other bindings clear through bindings[0].
        this.rootLayout.setTag(null);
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
