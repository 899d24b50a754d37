/*
 * Builds the binding for one row layout in two steps. The public constructor asks
 * ViewDataBinding.mapBindings to collect the root and six id-mapped views into a seven-slot array,
 * and the private constructor casts each slot into a base field. A single long flag, read and
 * written only under the instance lock, links invalidateAll, executeBindings and
 * hasPendingBindings. executeBindings pushes no values into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXImageView;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class AvatarItemBindingImpl extends AvatarItemBinding {

    /**
     * Keys are view ids and values are the slot each view takes in the mapBindings array; slot 0
     * is not listed and is read as the root layout.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Zero means nothing is pending; any non-zero value makes hasPendingBindings return true.
     */
    public long dirtyFlags;

    static {
        // View ids mapped to their index in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_user_icon, 1);
        sparseIntArray.put(R.id.tv_user_name, 2);
        sparseIntArray.put(R.id.ll_coin_info, 3);
        sparseIntArray.put(R.id.icon_vip, 4);
        sparseIntArray.put(R.id.tv_user_coin, 5);
        sparseIntArray.put(R.id.icon_coin_add, 6);
    }

    public AvatarItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 is the array length, covering slots 0 to 6; an id added with index 7 or more needs
        // this count raised to match.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    private AvatarItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not index order: iconImage gets slot
        // 4 (icon_vip), avatarImage slot 1, containerLayout slot 3, nameText slot 5 (tv_user_coin)
        // and detailText slot 2 (tv_user_name). A cast throws ClassCastException if the layout's
        // view type differs.
        super(bindingComponent, view, (MXImageView) bindings[4], (CircleImageView) bindings[1],
            (MXLinearLayout) bindings[3], (MgTypeFacesTextView) bindings[5], (MgTypeFacesTextView) bindings[2]);
        this.dirtyFlags = -1L;
        // Assigned only after super returns, because the base constructor has no parameter for it.
        this.rechargeButton = (MXImageView) bindings[6];
        ((MXRelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key, where
        // DataBindingUtil.getBinding looks it up.
        view.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 1, so hasPendingBindings() returns true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The lock guards the 64-bit flag, whose plain writes the Java memory model does not
        // promise to be atomic or visible across threads.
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
        // Runs outside the lock, so the base class schedules the later executeBindings call
        // without this instance being held.
        requestRebind();
    }
}
