/*
 * Binds the card layout by slot. The public constructor lets ViewDataBinding.mapBindings fill a
 * 12-slot array, with viewIds giving the slot for each id, and the private constructor casts the
 * slots into the base class fields. It then clears the root view's tag, registers itself on the
 * root and calls invalidateAll(). The three overrides share mDirtyFlags under the instance lock:
 * invalidateAll() sets it and requests a rebind, executeBindings() clears it and
 * hasPendingBindings() tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXCardView;
import com.dalvivia.base.view.baseview.MXImageView;

public final class CardContentBinding extends CardContentBaseBinding {

    // views
    public final static SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at slot 1; for example the view with id
        // tv_can_change_moon lands in slot 10 and is passed on as titleText.
        viewIds.put(R.id.rl_recharge_item_content, 1);
        viewIds.put(R.id.tv_pay_item_title, 2);
        viewIds.put(R.id.iv_pay_icon_hot, 3);
        viewIds.put(R.id.ll_center_content, 4);
        viewIds.put(R.id.iv_recharge_jf, 5);
        viewIds.put(R.id.tv_pay_item_coin, 6);
        viewIds.put(R.id.iv_can_change_start, 7);
        viewIds.put(R.id.tv_can_change_start, 8);
        viewIds.put(R.id.iv_can_change_moon, 9);
        viewIds.put(R.id.tv_can_change_moon, 10);
        viewIds.put(R.id.tv_pay_item_money, 11);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public CardContentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is one more than the highest slot in viewIds, 11, so every mapped view has a
        // place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private CardContentBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3 becomes imageView,
        // slot 1 becomes relativeLayout and slot 2 becomes actionText.
        super(bindingComponent, root, (com.dalvivia.base.view.baseview.MXImageView) bindings[3]
            , (com.dalvivia.base.view.baseview.MXLinearLayout) bindings[4]
            , (com.dalvivia.base.view.baseview.MXRelativeLayout) bindings[1]
            , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[10]
            , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[8]
            , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[6]
            , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[11]
            , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[2]
            );
        // views the base binding does not keep; cast only to check their types
        ImageView imageAt9 = (ImageView) bindings[9];
        ImageView imageAt7 = (ImageView) bindings[7];
        MXImageView imageAt5 = (MXImageView) bindings[5];
        ((MXCardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This comes last, after the root tag is set, so the binding is already registered on the
        // root when requestRebind() runs.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written here; resetting the flag to 0 is the whole rebind, and it makes
            // hasPendingBindings() return false until the next invalidateAll().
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
