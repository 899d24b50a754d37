package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextClock;

import androidx.databinding.ViewDataBinding;
import com.jalbevel.ralbera.R;

import com.jalbevel.ralbera.view.CustomMarqueeView;
import com.jalbevel.ralbera.view.VideoPlayerView;
import com.jalbevel.ralbera.web.webview.ProgressWebView;
import com.dalvivia.base.view.baseview.MXFrameLayout;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dalvivia.common.view.MgTypeFacesTextView;

/**
 * Binds the home header. Slot 0 is an MXRelativeLayout root, separate from userProfileHeader,
 * which comes from slot 24.
 */
public final class HomeHeaderBinding extends UserHeaderBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    // View ids of the layout and their index in the mapped views
    static {
        viewIndexMap.put(2131231783, 1);
        viewIndexMap.put(2131231192, 2);
        viewIndexMap.put(2131231737, 3);
        viewIndexMap.put(2131231743, 4);
        viewIndexMap.put(2131231741, 5);
        viewIndexMap.put(2131231744, 6);
        viewIndexMap.put(2131231739, 7);
        viewIndexMap.put(2131231738, 8);
        viewIndexMap.put(2131231742, 9);
        viewIndexMap.put(2131231740, 10);
        viewIndexMap.put(2131231035, 11);
        viewIndexMap.put(2131231696, 12);
        viewIndexMap.put(2131231047, 13);
        viewIndexMap.put(2131231202, 14);
        viewIndexMap.put(2131231201, 15);
        viewIndexMap.put(2131231725, 16);
        viewIndexMap.put(2131231198, 17);
        viewIndexMap.put(2131231120, 18);
        viewIndexMap.put(2131231149, 19);
        viewIndexMap.put(2131231148, 20);
        // The same id may appear in other layouts, because each binding class keeps its own map.
        viewIndexMap.put(2131231649, 21);
        viewIndexMap.put(2131231184, 22);
        viewIndexMap.put(2131231605, 23);
        viewIndexMap.put(2131231000, 24);
        viewIndexMap.put(2131231391, 25);
        viewIndexMap.put(2131231735, 26);
        viewIndexMap.put(2131231784, 27);
    }

    public HomeHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 28 is the root slot plus the twenty-seven ids in viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout
    private HomeHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor order, not slot order. Slot 1 becomes user_video, slot
        // 27 user_web, and slots 3 to 10 fill the purchase and yellow views out of sequence.
        super(bindingComponent, root, (MXFrameLayout) bindings[24], (MXView) bindings[11], (MXView) bindings[13], (CircleImageView) bindings[18], (CircleImageView) bindings[20], (CircleImageView) bindings[19], (MXLinearLayout) bindings[2], (MXLinearLayout) bindings[17], (MXLinearLayout) bindings[15], (MXLinearLayout) bindings[14], (MXRelativeLayout) bindings[25], (MgTypeFacesTextView) bindings[23], (MgTypeFacesTextView) bindings[21], (TextClock) bindings[12], (CustomMarqueeView) bindings[16], (MXView) bindings[26], (MXView) bindings[3], (MXView) bindings[8], (MXView) bindings[7], (MXView) bindings[10], (MXView) bindings[5], (MXView) bindings[9], (MXView) bindings[4], (MXView) bindings[6], (VideoPlayerView) bindings[1], (ProgressWebView) bindings[27]);
        // Starts nonzero so that hasPendingBindings() stays true until executeBindings() runs.
        this.dirtyFlags = -1;
        ((MXRelativeLayout) bindings[0]).setTag(null);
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
     * Sets the flag under the lock, then calls requestRebind() after leaving it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
