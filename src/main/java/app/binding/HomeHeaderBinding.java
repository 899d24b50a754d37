/*
 * Binds a home header layout whose root is an MXRelativeLayout and passes twenty-six mapped views
 * to UserHeaderBinding, among them a video player, a web view, a clock and a marquee notice. The
 * public constructor has mapBindings fill twenty-eight slots by the static id map. The private
 * constructor casts each slot to the parent's expected type, clears the root's tag, registers this
 * binding on the root and marks it dirty. dirtyFlags, guarded by this instance's lock, is the only
 * state the three binding methods share, and executeBindings() changes no view.
 */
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

public final class HomeHeaderBinding extends UserHeaderBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    // View ids of the layout and their index in the mapped views
    static {
        viewIndexMap.put(R.id.vpv_video, 1);
        viewIndexMap.put(R.id.ll_fun_action_content, 2);
        viewIndexMap.put(R.id.v_fun_auto_input, 3);
        viewIndexMap.put(R.id.v_fun_rotate, 4);
        viewIndexMap.put(R.id.v_fun_kf, 5);
        viewIndexMap.put(R.id.v_fun_set, 6);
        viewIndexMap.put(R.id.v_fun_desc, 7);
        viewIndexMap.put(R.id.v_fun_baoji, 8);
        viewIndexMap.put(R.id.v_fun_over, 9);
        viewIndexMap.put(R.id.v_fun_exit, 10);
        viewIndexMap.put(R.id.icon_back, 11);
        viewIndexMap.put(R.id.tv_time_position, 12);
        viewIndexMap.put(R.id.icon_recharge, 13);
        viewIndexMap.put(R.id.ll_notice_look_content, 14);
        viewIndexMap.put(R.id.ll_notice_content, 15);
        viewIndexMap.put(R.id.user_notice_flipper, 16);
        viewIndexMap.put(R.id.ll_look_user_info, 17);
        viewIndexMap.put(R.id.iv_one_look_header, 18);
        viewIndexMap.put(R.id.iv_two_look_header, 19);
        viewIndexMap.put(R.id.iv_three_look_header, 20);
        viewIndexMap.put(R.id.tv_look_num, 21);
        viewIndexMap.put(R.id.ll_coin_info, 22);
        viewIndexMap.put(R.id.tv_coin_integral_info, 23);
        viewIndexMap.put(R.id.fl_btn_container, 24);
        viewIndexMap.put(R.id.rl_kf_content, 25);
        viewIndexMap.put(R.id.v_close, 26);
        viewIndexMap.put(R.id.web, 27);
    }

    public HomeHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-eight slots: index 0 for the root and 1 to 27 from viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout
    private HomeHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows UserHeaderBinding's parameters, not slot numbers: slot 24
        // (fl_btn_container) becomes userProfileHeader, slot 12 (tv_time_position) textClock, slot
        // 16 (user_notice_flipper) tvNotice, slot 1 (vpv_video) user_video and slot 27 (web)
        // user_web. Each cast throws ClassCastException if the view with that id has another type.
        super(bindingComponent, root, (MXFrameLayout) bindings[24], (MXView) bindings[11], (MXView) bindings[13], (CircleImageView) bindings[18], (CircleImageView) bindings[20], (CircleImageView) bindings[19], (MXLinearLayout) bindings[2], (MXLinearLayout) bindings[17], (MXLinearLayout) bindings[15], (MXLinearLayout) bindings[14], (MXRelativeLayout) bindings[25], (MgTypeFacesTextView) bindings[23], (MgTypeFacesTextView) bindings[21], (TextClock) bindings[12], (CustomMarqueeView) bindings[16], (MXView) bindings[26], (MXView) bindings[3], (MXView) bindings[8], (MXView) bindings[7], (MXView) bindings[10], (MXView) bindings[5], (MXView) bindings[9], (MXView) bindings[4], (MXView) bindings[6], (VideoPlayerView) bindings[1], (ProgressWebView) bindings[27]);
        // Starts nonzero so that hasPendingBindings() stays true until executeBindings() runs.
        this.dirtyFlags = -1;
        ((MXRelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so the library can return it for that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on bound data, so clearing the flag completes the rebind.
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
            // Only zero versus nonzero is ever tested, so the value 1 simply marks the whole
            // binding out of date.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
