/*
 * Concrete main-screen binding that maps thirty-two slots from its layout, hands thirty of them to
 * MainBinding in its parameter order, type-checks one more and clears the root's tag. The slot
 * order follows the id table, not the field order, so the cast list in the private constructor is
 * the single place where ids meet fields. It has no bound expressions, so the flag methods only
 * track whether invalidateAll has run since the last executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextClock;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.jalbevel.ralbera.view.CustomMarqueeView;
import com.jalbevel.ralbera.view.VideoPlayerView;
import com.jalbevel.ralbera.web.webview.ProgressWebView;
import com.dalvivia.base.view.baseview.MXFrameLayout;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRecyclerView;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class MainBindingImpl extends MainBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id owns one slot from 1 to 31. Adding slot 0 for the root gives the count of 32 passed
    // to mapBindings, so adding an id means raising that count too.
    sViewsWithIds.put(R.id.vpv_video, 1);
    sViewsWithIds.put(R.id.tv_time_position, 2);
    sViewsWithIds.put(R.id.icon_recharge, 3);
    sViewsWithIds.put(R.id.ll_evil_jw_content, 4);
    sViewsWithIds.put(R.id.ll_up_content, 5);
    sViewsWithIds.put(R.id.v_jw_up, 6);
    sViewsWithIds.put(R.id.rc_evil_jw_content, 7);
    sViewsWithIds.put(R.id.ll_notice_look_content, 8);
    sViewsWithIds.put(R.id.ll_notice_content, 9);
    sViewsWithIds.put(R.id.user_notice_flipper, 10);
    sViewsWithIds.put(R.id.ll_look_user_info, 11);
    sViewsWithIds.put(R.id.iv_one_look_header, 12);
    sViewsWithIds.put(R.id.iv_two_look_header, 13);
    sViewsWithIds.put(R.id.iv_three_look_header, 14);
    sViewsWithIds.put(R.id.tv_look_num, 15);
    sViewsWithIds.put(R.id.ll_arc_action_content, 16);
    sViewsWithIds.put(R.id.v_arc_auto_input, 17);
    sViewsWithIds.put(R.id.v_arc_rotate, 18);
    sViewsWithIds.put(R.id.v_arc_kf, 19);
    sViewsWithIds.put(R.id.v_arc_set, 20);
    sViewsWithIds.put(R.id.v_arc_desc, 21);
    sViewsWithIds.put(R.id.v_arc_baoji, 22);
    sViewsWithIds.put(R.id.v_arc_over, 23);
    sViewsWithIds.put(R.id.v_arc_exit, 24);
    sViewsWithIds.put(R.id.icon_back, 25);
    sViewsWithIds.put(R.id.ll_coin_info, 26);
    sViewsWithIds.put(R.id.tv_coin_integral_info, 27);
    sViewsWithIds.put(R.id.fl_btn_container, 28);
    sViewsWithIds.put(R.id.rl_kf_content, 29);
    sViewsWithIds.put(R.id.v_close, 30);
    sViewsWithIds.put(R.id.web, 31);
  }
  public long dirtyFlags = -1L;
  public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an Object array of 32 entries, one per slot, by walking down from the root
    // view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
  }
  private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks a slot by number; for example, frameLayout receives slot 28, which the table
    // assigns to fl_btn_container, and headerView receives slot 25, assigned to icon_back. Slots 0
    // and 26 are the only ones not passed here.
    super(bindingComponent, root
        , (MXFrameLayout) bindings[28]
        , (MXView) bindings[25]
        , (MXView) bindings[3]
        , (CircleImageView) bindings[12]
        , (CircleImageView) bindings[14]
        , (CircleImageView) bindings[13]
        , (MXLinearLayout) bindings[16]
        , (MXRelativeLayout) bindings[4]
        , (MXLinearLayout) bindings[11]
        , (MXLinearLayout) bindings[9]
        , (MXLinearLayout) bindings[8]
        , (MXLinearLayout) bindings[5]
        , (MXRecyclerView) bindings[7]
        , (MXRelativeLayout) bindings[29]
        , (MgTypeFacesTextView) bindings[27]
        , (MgTypeFacesTextView) bindings[15]
        , (TextClock) bindings[2]
        , (CustomMarqueeView) bindings[10]
        , (MXView) bindings[17]
        , (MXView) bindings[22]
        , (MXView) bindings[21]
        , (MXView) bindings[24]
        , (MXView) bindings[19]
        , (MXView) bindings[23]
        , (MXView) bindings[18]
        , (MXView) bindings[20]
        , (MXView) bindings[30]
        , (MXView) bindings[6]
        , (VideoPlayerView) bindings[1]
        , (ProgressWebView) bindings[31]
        );
    // this layout is only type-checked here
    MXLinearLayout extraLayout = (MXLinearLayout) bindings[26];
    ((MXRelativeLayout) bindings[0]).setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets code holding only the root view
    // look the binding up again.
    root.setTag(R.id.dataBinding, this);
    // Moves dirtyFlags from its initial -1 to 0x1 and requests a rebind, so hasPendingBindings
    // returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
