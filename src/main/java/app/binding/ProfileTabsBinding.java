/*
 * Holds eleven views of a tabbed profile layout as final public fields, assigned once by a
 * subclass constructor such as the one in HomeScreenBinding; ViewDataBinding gets 0 observable
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvivia.base.view.baseview.MXImageView;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXTabLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public abstract class ProfileTabsBinding extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final MXImageView coverImage;

  public final MXRelativeLayout rootLayout;

  public final MXTabLayout tabLayout;

  public final ViewPager2 viewPager;

  public final MgTypeFacesTextView commentText;

  public final MgTypeFacesTextView fansText;

  public final MgTypeFacesTextView followText;

  public final MgTypeFacesTextView likeText;

  public final MgTypeFacesTextView nameText;

  public final MgTypeFacesTextView shareText;

  /**
   * Six MgTypeFacesTextView parameters come in a row, so the compiler cannot catch a swapped
   * argument. The caller's order alone decides which view each field names; for example,
   * HomeScreenBinding passes slot 15, id commentText, as nameText.
   */
  public ProfileTabsBinding(Object _bindingComponent, View _root,
      CircleImageView avatarImage, MXImageView coverImage, MXRelativeLayout rootLayout,
      ViewPager2 viewPager, MXTabLayout tabLayout, MgTypeFacesTextView nameText,
      MgTypeFacesTextView followText, MgTypeFacesTextView fansText, MgTypeFacesTextView likeText,
      MgTypeFacesTextView commentText, MgTypeFacesTextView shareText) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.nameText = nameText;
    this.followText = followText;
    this.fansText = fansText;
    this.likeText = likeText;
    this.commentText = commentText;
    this.shareText = shareText;
  }
}
