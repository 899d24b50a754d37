/*
 * Exposes ten views of a menu grid layout as final public fields, assigned once in the
 * constructor. A subclass must pass them in the constructor's parameter order, which differs from
 * the order in which the fields are declared. The 0 passed to ViewDataBinding means no observable
 * fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXRecyclerView;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.common.view.MgTypeFacesTextView;

public abstract class MenuGridBaseBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final MXRelativeLayout leftLayout;

  public final MXRecyclerView listView;

  public final MXRelativeLayout bottomLayout;

  public final MXRelativeLayout rightLayout;

  public final MXRelativeLayout rootLayout;

  public final MgTypeFacesTextView captionText;

  public final MgTypeFacesTextView priceText;

  public final MgTypeFacesTextView statusText;

  public final MgTypeFacesTextView titleText;

  /**
   * Four parameters are MXRelativeLayout and four are MgTypeFacesTextView, so swapped arguments of
   * the same type compile without error and only the caller's order decides which view each field
   * names.
   */
  public MenuGridBaseBinding(Object _bindingComponent, View _root,
      MXRelativeLayout rootLayout, MXRelativeLayout leftLayout, MXRelativeLayout rightLayout,
      MXRecyclerView listView, ImageView iconImage, MXRelativeLayout bottomLayout,
      MgTypeFacesTextView titleText, MgTypeFacesTextView captionText,
      MgTypeFacesTextView priceText, MgTypeFacesTextView statusText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.listView = listView;
    this.iconImage = iconImage;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.captionText = captionText;
    this.priceText = priceText;
    this.statusText = statusText;
  }
}
