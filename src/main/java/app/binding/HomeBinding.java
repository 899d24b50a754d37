/*
 * Base binding type for a screen with a banner, an image, an overlay view, an included avatar
 * binding, four linear layouts, a view pager and a tab layout. It stores each as a final field,
 * and a concrete subclass maps the views and passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXTabLayout;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.scrollbanner.Banner;

public abstract class HomeBinding extends ViewDataBinding {
  public final Banner banner;

  public final ImageView imageView;

  public final MXView overlayView;

  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a plain
   * view.
   */
  public final AvatarItemBinding userInfo;

  public final MXLinearLayout layoutTop;

  public final MXLinearLayout layoutMiddle;

  public final MXLinearLayout layoutBottom;

  public final MXLinearLayout layoutFooter;

  public final ViewPager2 viewPager;

  public final MXTabLayout tabLayout;

  public HomeBinding(Object _bindingComponent, View _root,
      Banner banner, ImageView imageView, MXView overlayView, AvatarItemBinding userInfo,
      MXLinearLayout layoutTop, MXLinearLayout layoutMiddle, MXLinearLayout layoutBottom,
      MXLinearLayout layoutFooter, ViewPager2 viewPager, MXTabLayout tabLayout) {
    // Declares one observable local field, where every other base binding in this package passes
    // zero.
    super(_bindingComponent, _root, 1);
    this.banner = banner;
    this.imageView = imageView;
    this.overlayView = overlayView;
    this.userInfo = userInfo;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.layoutFooter = layoutFooter;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }
}
