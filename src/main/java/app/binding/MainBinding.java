/*
 * Base binding type for a large screen layout that stores thirty views as final fields. They
 * include a frame layout, header and footer views, three circular avatar images, several linear
 * and relative layouts, a recycler view, two text views, a clock, a marquee view, ten icon views,
 * a video player and a progress web view. A concrete subclass maps them from the inflated layout
 * and passes them in one long constructor call, and this class only keeps the references.
 */
package app.binding;

import android.view.View;
import android.widget.TextClock;

import androidx.databinding.ViewDataBinding;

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

public abstract class MainBinding extends ViewDataBinding {
  public final MXFrameLayout frameLayout;

  public final MXView headerView;

  public final MXView footerView;

  public final CircleImageView avatarOne;

  public final CircleImageView avatarTwo;

  public final CircleImageView avatarThree;

  public final MXLinearLayout layoutOne;

  public final MXRelativeLayout relativeLayoutOne;

  public final MXLinearLayout layoutTwo;

  public final MXLinearLayout layoutThree;

  public final MXLinearLayout layoutFour;

  public final MXLinearLayout layoutFive;

  public final MXRecyclerView recyclerView;

  public final MXRelativeLayout relativeLayoutTwo;

  public final MgTypeFacesTextView titleText;

  public final MgTypeFacesTextView subtitleText;

  /**
   * A platform TextClock shows the current time on its own, without updates from this binding.
   */
  public final TextClock clockView;

  public final CustomMarqueeView marqueeView;

  public final MXView iconOne;

  public final MXView iconTwo;

  public final MXView iconThree;

  public final MXView iconFour;

  public final MXView iconFive;

  public final MXView iconSix;

  public final MXView iconSeven;

  public final MXView iconEight;

  public final MXView iconNine;

  public final MXView iconTen;

  public final VideoPlayerView videoPlayer;

  /**
   * The same ProgressWebView class also backs the webView field of WebBinding.
   */
  public final ProgressWebView webView;

  /**
   * Thirty view parameters follow the root, and many share a class, such as the ten MXView icons
   * and the five linear layouts. The compiler cannot catch two of these arguments swapped by a
   * caller, so the subclass call must keep exactly this order.
   */
  public MainBinding(Object _bindingComponent, View _root,
      MXFrameLayout frameLayout, MXView headerView, MXView footerView, CircleImageView avatarOne,
      CircleImageView avatarTwo, CircleImageView avatarThree, MXLinearLayout layoutOne,
      MXRelativeLayout relativeLayoutOne, MXLinearLayout layoutTwo, MXLinearLayout layoutThree,
      MXLinearLayout layoutFour, MXLinearLayout layoutFive, MXRecyclerView recyclerView,
      MXRelativeLayout relativeLayoutTwo, MgTypeFacesTextView titleText,
      MgTypeFacesTextView subtitleText, TextClock clockView, CustomMarqueeView marqueeView,
      MXView iconOne, MXView iconTwo, MXView iconThree, MXView iconFour, MXView iconFive,
      MXView iconSix, MXView iconSeven, MXView iconEight, MXView iconNine, MXView iconTen,
      VideoPlayerView videoPlayer, ProgressWebView webView) {
    // Zero observable local fields, so the base class keeps no observers for bound data.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.headerView = headerView;
    this.footerView = footerView;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.layoutOne = layoutOne;
    this.relativeLayoutOne = relativeLayoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.recyclerView = recyclerView;
    this.relativeLayoutTwo = relativeLayoutTwo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.clockView = clockView;
    this.marqueeView = marqueeView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.iconNine = iconNine;
    this.iconTen = iconTen;
    this.videoPlayer = videoPlayer;
    this.webView = webView;
  }
}
