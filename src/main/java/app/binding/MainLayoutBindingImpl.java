/*
 * Builds a seventeen-slot binding. mapBindings resolves the root plus sixteen id-mapped views;
 * fifteen slots are cast into MainLayoutBinding's fields and two are only cast as checks.
 * invalidateAll sets a single flag under the instance lock, executeBindings clears it without
 * writing to any view, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvivia.base.view.baseview.MXCardView;
import com.dalvivia.base.view.baseview.MXImageView;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class MainLayoutBindingImpl extends MainLayoutBinding {

    /**
     * Sixteen ids take slots 1 to 16; slot 0 is read as the root layout.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        // View ids mapped to their index in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cv_content, 1);
        sparseIntArray.put(R.id.ll_dialog_bg, 2);
        sparseIntArray.put(R.id.tv_dialog_title, 3);
        sparseIntArray.put(R.id.iv_recharge_target_img, 4);
        sparseIntArray.put(R.id.tv_dialog_des, 5);
        sparseIntArray.put(R.id.ll_recharge_tab, 6);
        sparseIntArray.put(R.id.v_recharge_icon, 7);
        sparseIntArray.put(R.id.tv_recharge, 8);
        sparseIntArray.put(R.id.ll_recharge_mid_tab, 9);
        sparseIntArray.put(R.id.iv_recharge_mid_icon, 10);
        sparseIntArray.put(R.id.tv_mid_recharge, 11);
        sparseIntArray.put(R.id.ll_points_tab, 12);
        sparseIntArray.put(R.id.iv_points_icon, 13);
        sparseIntArray.put(R.id.tv_points, 14);
        sparseIntArray.put(R.id.vp_info_content, 15);
        sparseIntArray.put(R.id.v_close, 16);
    }

    public MainLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 17 is the array length covering slots 0 to 16; it must grow with any added index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewsWithIds));
    }

    private MainLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Field names do not follow the ids: avatarImage gets slot 13 (iv_points_icon), titleText
        // slot 5 (tv_dialog_des), descriptionText slot 8 (tv_recharge), dividerView slot 16
        // (v_close) and badgeView slot 7 (v_recharge_icon).
        super(bindingComponent, view, (MXCardView) bindings[1], (MXImageView) bindings[13],
            (MXImageView) bindings[4], (MXLinearLayout) bindings[2], (MXLinearLayout) bindings[12],
            (MXLinearLayout) bindings[9], (MXLinearLayout) bindings[6], (MgTypeFacesTextView) bindings[5],
            (MgTypeFacesTextView) bindings[11], (MgTypeFacesTextView) bindings[14],
            (MgTypeFacesTextView) bindings[8], (MXView) bindings[16], (MXView) bindings[7],
            (ViewPager2) bindings[15], (MXRelativeLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // Views without a binding field are still type-checked
        MXImageView extraImage = (MXImageView) bindings[10];
        // tv_dialog_title (slot 3) and iv_recharge_mid_icon (slot 10) are the two mapped views
        // left without a field.
        MgTypeFacesTextView extraText = (MgTypeFacesTextView) bindings[3];
        // rootLayout is slot 0, so this clears the layout root's plain tag.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last, so every field and both tags are set before requestRebind() is reached.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears every pending bit in one write; no view values are set here.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings() resets the flags to 0.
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
        // Runs after the lock is released, so the base class's rebind scheduling never happens
        // while this instance is locked.
        requestRebind();
    }
}
