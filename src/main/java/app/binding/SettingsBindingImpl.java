/*
 * Maps an eighteen-slot layout into SettingsBinding. mapBindings gathers the root and seventeen
 * id-mapped views; sixteen slots become base fields and two text views are only cast. A single
 * dirty flag, guarded by the instance lock, is set at construction through invalidateAll.
 * executeBindings clears it and writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXCardView;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.switchview.SwitchButton;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class SettingsBindingImpl extends SettingsBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        // View ids mapped to their index in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cv_content, 1);
        sparseIntArray.put(R.id.ll_dialog_bg, 2);
        sparseIntArray.put(R.id.tv_dialog_title, 3);
        sparseIntArray.put(R.id.tv_item_mine_title, 4);
        sparseIntArray.put(R.id.game_voice_switch, 5);
        sparseIntArray.put(R.id.rl_coin_video_content, 6);
        sparseIntArray.put(R.id.coin_game_video_fullscreen_switch, 7);
        sparseIntArray.put(R.id.rl_arc_video_content, 8);
        sparseIntArray.put(R.id.arc_game_video_fullscreen_switch, 9);
        sparseIntArray.put(R.id.ll_arc_input_speed, 10);
        sparseIntArray.put(R.id.ll_input_time_one, 11);
        sparseIntArray.put(R.id.cb_one, 12);
        sparseIntArray.put(R.id.ll_input_time_two, 13);
        sparseIntArray.put(R.id.cb_two, 14);
        sparseIntArray.put(R.id.ll_input_time_three, 15);
        sparseIntArray.put(R.id.cb_three, 16);
        sparseIntArray.put(R.id.v_close, 17);
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 18 is the array length for slots 0 to 17, one more than the highest index in
        // viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, viewsWithIds));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // notifySwitch, privacySwitch and darkModeSwitch take slots 9, 7 and 5
        // (arc_game_video_fullscreen_switch, coin_game_video_fullscreen_switch,
        // game_voice_switch). divider1 to divider3 are cb_one (12), cb_three (16) and cb_two (14).
        // firstItem is ll_input_time_three (15), secondItem ll_input_time_two (13), bottomDivider
        // v_close (17), and logoutItem is slot 0, the root.
        super(bindingComponent, view, (SwitchButton) bindings[9], (MXView) bindings[12], (MXView) bindings[16],
            (MXView) bindings[14], (SwitchButton) bindings[7], (MXCardView) bindings[1],
            (SwitchButton) bindings[5], (MXLinearLayout) bindings[10], (MXLinearLayout) bindings[2],
            (MXLinearLayout) bindings[11], (MXRelativeLayout) bindings[15], (MXRelativeLayout) bindings[13],
            (MXRelativeLayout) bindings[8], (MXRelativeLayout) bindings[6], (MXView) bindings[17],
            (MXRelativeLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // Views without a binding field are still type-checked
        MgTypeFacesTextView firstText = (MgTypeFacesTextView) bindings[3];
        // tv_dialog_title (3) and tv_item_mine_title (4) are the only mapped views with no field.
        MgTypeFacesTextView secondText = (MgTypeFacesTextView) bindings[4];
        // logoutItem holds slot 0, the layout root, so this clears the root's plain tag.
        logoutItem.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs after both tags are set, leaving dirtyFlags at 1 until executeBindings() clears it.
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
        // Called on every invalidation, even when the flag was already 1; the base class decides
        // when the rebind actually runs.
        requestRebind();
    }
}
