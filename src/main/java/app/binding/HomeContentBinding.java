/*
 * Binds the home screen layout by slot. The public constructor lets ViewDataBinding.mapBindings
 * fill a 28-slot array, placing each view in the slot viewIds gives its id. The private
 * constructor casts twenty-two slots into the base class fields and five more only to check their
 * type. It then clears the root's tag, registers itself on the root and calls invalidateAll().
 * mDirtyFlags, guarded by the instance lock, is set by invalidateAll(), cleared by
 * executeBindings() and tested by hasPendingBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXTextView;

public final class HomeContentBinding extends HomeContentBaseBinding {

    // views
    public final static SparseIntArray viewIds;

    static {
        // Slot 0 is the root and each id takes a fixed slot from 1 to 27; for example
        // iv_current_user_header sits in slot 11 and becomes avatar, while slots 16, 17 and 18
        // become avatarBorder, vipAvatar and badgeAvatar.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.vpv_video, 1);
        viewIds.put(R.id.ll_top_content, 2);
        viewIds.put(R.id.rl_top_title, 3);
        viewIds.put(R.id.ll_top_back, 4);
        viewIds.put(R.id.top_icon_back, 5);
        viewIds.put(R.id.top_left_icon, 6);
        viewIds.put(R.id.top_center_title, 7);
        viewIds.put(R.id.top_right_repo, 8);
        viewIds.put(R.id.top_right_set, 9);
        viewIds.put(R.id.ll_user_info, 10);
        viewIds.put(R.id.iv_current_user_header, 11);
        viewIds.put(R.id.v_user_header_bg, 12);
        viewIds.put(R.id.tv_current_user_name, 13);
        viewIds.put(R.id.tv_current_user_id, 14);
        viewIds.put(R.id.ll_look_user_info, 15);
        viewIds.put(R.id.iv_one_look_header, 16);
        viewIds.put(R.id.iv_two_look_header, 17);
        viewIds.put(R.id.iv_three_look_header, 18);
        viewIds.put(R.id.tv_look_num, 19);
        viewIds.put(R.id.fl_btn_container, 20);
        viewIds.put(R.id.ll_coin_info, 21);
        viewIds.put(R.id.tv_coin_integral_info, 22);
        viewIds.put(R.id.ll_notice_content, 23);
        viewIds.put(R.id.user_notice_flipper, 24);
        viewIds.put(R.id.rl_kf_content, 25);
        viewIds.put(R.id.v_close, 26);
        viewIds.put(R.id.web, 27);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public HomeContentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 28 is one more than the highest slot in viewIds, 27, so that slot exists in the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIds));
    }

    private HomeContentBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so slot 20 comes first as
        // frameLayout and slot 1, the vpv_video view, is passed as videoView near the end.
        super(bindingComponent, root, (com.dalvivia.base.view.baseview.MXFrameLayout) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (com.dalvivia.base.view.baseview.MXLinearLayout) bindings[15]
            , (com.dalvivia.base.view.baseview.MXLinearLayout) bindings[23]
            , (com.dalvivia.base.view.baseview.MXLinearLayout) bindings[4]
            , (com.dalvivia.base.view.baseview.MXRelativeLayout) bindings[25]
            , (com.dalvivia.base.view.baseview.MXRelativeLayout) bindings[3]
            , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[7]
            , (com.dalvivia.base.view.baseview.MXTextView) bindings[8]
            , (com.dalvivia.base.view.baseview.MXTextView) bindings[9]
            , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[22]
            , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[14]
            , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[13]
            , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[19]
            , (com.jalbevel.ralbera.view.CustomMarqueeView) bindings[24]
            , (com.dalvivia.base.view.baseview.MXView) bindings[26]
            , (com.dalvivia.base.view.baseview.MXImageView) bindings[12]
            , (com.jalbevel.ralbera.view.VideoPlayerView) bindings[1]
            , (com.jalbevel.ralbera.web.webview.ProgressWebView) bindings[27]
            );
        // views the base binding does not keep; cast only to check their types
        MXLinearLayout layout21 = (MXLinearLayout) bindings[21];
        // Slots 21, 2 and 10 are checked as MXLinearLayout and slots 5 and 6 as MXTextView; a view
        // of another type throws ClassCastException while the binding is built, while an empty
        // slot casts as null without error.
        MXLinearLayout layout2 = (MXLinearLayout) bindings[2];
        MXLinearLayout layout10 = (MXLinearLayout) bindings[10];
        MXTextView text5 = (MXTextView) bindings[5];
        MXTextView text6 = (MXTextView) bindings[6];
        ((MXRelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil return this instance for the
        // root view.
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
            // Reads under the same lock that guards the writes, so it sees the value last stored
            // by invalidateAll() or executeBindings() on any thread.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The lock is released before requestRebind() runs.
        requestRebind();
    }

}
