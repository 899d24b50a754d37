/*
 * Binds a seven-slot layout. mapBindings fills the array from the root and six id-mapped views.
 * The private constructor passes slots 0 and 1 to the base class and casts the other five only as
 * local checks. The constructor leaves the flag set through invalidateAll, executeBindings clears
 * it without touching any view, and hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager.widget.ViewPager;

import com.dalvivia.base.view.baseview.MXImageView;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXTextView;
import com.dalvivia.common.view.circleindicator.CircleIndicator;

public final class BannerBindingImpl extends BannerBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        // View ids mapped to their index in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // R.id.root lands in slot 1 and becomes contentLayout, not the binding's root; the layout
        // root is slot 0.
        sparseIntArray.put(R.id.root, 1);
        sparseIntArray.put(R.id.flash, 2);
        sparseIntArray.put(R.id.guide_pager, 3);
        sparseIntArray.put(R.id.guide_indicator, 4);
        sparseIntArray.put(R.id.skip_guide, 5);
        sparseIntArray.put(R.id.skip_ad, 6);
    }

    public BannerBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    private BannerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casting slot 0 to ConstraintLayout selects the first base constructor; the SwitchButton
        // overload is not used here.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (MXRelativeLayout) bindings[1]);
        this.dirtyFlags = -1L;
        // Views without a binding field are still type-checked
        MXImageView bannerImage = (MXImageView) bindings[2];
        CircleIndicator indicator = (CircleIndicator) bindings[4];
        ViewPager pager = (ViewPager) bindings[3];
        // firstText takes slot 6 (skip_ad) and secondText slot 5 (skip_guide).
        MXTextView firstText = (MXTextView) bindings[6];
        MXTextView secondText = (MXTextView) bindings[5];
        ((ConstraintLayout) rootView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs after the casts and tags, leaving dirtyFlags at 1 until executeBindings() clears it.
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
            // Any non-zero value counts, so both the constructor's transient -1 and
            // invalidateAll's 1 read as pending.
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
