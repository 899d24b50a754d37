/*
 * Binding for a card layout whose nine mapped slots hold the card root, a header layout, a title,
 * two images, a content layout and three text views. None of these views is stored in a field; the
 * constructor only casts them, so a layout whose views have other classes fails here with a
 * ClassCastException. It then tags the root and marks the binding dirty, and with no bound
 * expressions executeBindings only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXCardView;
import com.dalvivia.base.view.baseview.MXImageView;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.common.view.MgTypeFacesTextView;

import ui.ImageCardBaseBinding;

public final class ImageCardBinding extends ImageCardBaseBinding {
  /**
   * Gives each id its slot, from rl_recharge_item_content at 1 to tv_pay_item_money at 8, with
   * slot 0 left for the card root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_recharge_item_content, 1);
    sViewsWithIds.put(R.id.tv_pay_item_title, 2);
    sViewsWithIds.put(R.id.iv_pay_icon_hot, 3);
    sViewsWithIds.put(R.id.ll_center_content, 4);
    sViewsWithIds.put(R.id.iv_recharge_jf, 5);
    sViewsWithIds.put(R.id.tv_pay_item_coin, 6);
    sViewsWithIds.put(R.id.tv_pay_item_desc, 7);
    sViewsWithIds.put(R.id.tv_pay_item_money, 8);
  }
  /**
   * All bits are set until the constructor calls invalidateAll, which narrows the value to 0x1;
   * executeBindings then brings it to 0.
   */
  public long dirtyFlags = -1L;
  public ImageCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor here takes no view arguments, so nothing mapped below is handed on.
    super(bindingComponent, root);
    // the mapped views are only type-checked here
    MXImageView firstImage = (MXImageView) bindings[3];
    MXImageView secondImage = (MXImageView) bindings[5];
    MXLinearLayout contentLayout = (MXLinearLayout) bindings[4];
    MXRelativeLayout headerLayout = (MXRelativeLayout) bindings[1];
    MgTypeFacesTextView firstText = (MgTypeFacesTextView) bindings[6];
    MgTypeFacesTextView secondText = (MgTypeFacesTextView) bindings[7];
    MgTypeFacesTextView thirdText = (MgTypeFacesTextView) bindings[8];
    MgTypeFacesTextView titleText = (MgTypeFacesTextView) bindings[2];
    ((MXCardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
