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
  /**
   * This map fills slots 1 to 31, and slot 0 is the root relative layout. The key at slot 31 is
   * also the web view key in WebBindingImpl.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131231783, 1);
    sViewsWithIds.put(2131231696, 2);
    sViewsWithIds.put(2131231047, 3);
    sViewsWithIds.put(2131231188, 4);
    sViewsWithIds.put(2131231216, 5);
    sViewsWithIds.put(2131231747, 6);
    sViewsWithIds.put(2131231364, 7);
    sViewsWithIds.put(2131231202, 8);
    sViewsWithIds.put(2131231201, 9);
    sViewsWithIds.put(2131231725, 10);
    sViewsWithIds.put(2131231198, 11);
    sViewsWithIds.put(2131231120, 12);
    sViewsWithIds.put(2131231149, 13);
    sViewsWithIds.put(2131231148, 14);
    sViewsWithIds.put(2131231649, 15);
    sViewsWithIds.put(2131231177, 16);
    sViewsWithIds.put(2131231727, 17);
    sViewsWithIds.put(2131231733, 18);
    sViewsWithIds.put(2131231731, 19);
    sViewsWithIds.put(2131231734, 20);
    sViewsWithIds.put(2131231729, 21);
    sViewsWithIds.put(2131231728, 22);
    sViewsWithIds.put(2131231732, 23);
    sViewsWithIds.put(2131231730, 24);
    sViewsWithIds.put(2131231035, 25);
    sViewsWithIds.put(2131231184, 26);
    sViewsWithIds.put(2131231605, 27);
    sViewsWithIds.put(2131231000, 28);
    sViewsWithIds.put(2131231391, 29);
    sViewsWithIds.put(2131231735, 30);
    sViewsWithIds.put(2131231784, 31);
  }
  public long dirtyFlags = -1L;
  public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Thirty-two slots, 0 to 31, one more than the highest mapped slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
  }
  private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts run in constructor-parameter order, not slot order. A layout view of another type
    // throws ClassCastException here.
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
    // This runs after all casts, so a failed cast leaves the root untagged.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding pending. executeBindings only clears the flag.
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
