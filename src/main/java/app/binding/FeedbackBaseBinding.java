/*
 * Base for a form-style layout binding that keeps twelve typed view references: an edit text, two
 * linear layouts, six text views, a button, a plain view and the relative-layout root. A subclass
 * finds the views and passes them to the constructor in parameter order, and each becomes a final
 * public field. The base adds no behaviour of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.dalvivia.base.view.baseview.MXEditText input;

  @NonNull
  public final android.widget.LinearLayout leftContainer;

  @NonNull
  public final android.widget.LinearLayout rightContainer;

  @NonNull
  public final com.dalvivia.common.view.MgTypeFacesTextView titleView;

  @NonNull
  public final com.dalvivia.common.view.MgTypeFacesTextView subtitleView;

  @NonNull
  public final com.dalvivia.common.view.MgTypeFacesTextView hintView;

  @NonNull
  public final com.dalvivia.common.view.MgTypeFacesTextView tipView;

  @NonNull
  public final com.dalvivia.common.view.MgTypeFacesTextView captionView;

  @NonNull
  public final com.dalvivia.common.view.MgTypeFacesTextView footerView;

  @NonNull
  public final com.dalvivia.common.view.MgTypeFacesButton submitButton;

  @NonNull
  public final com.dalvivia.base.view.baseview.MXView header;

  @NonNull
  public final com.dalvivia.base.view.baseview.MXRelativeLayout root;

  public FeedbackBaseBinding(Object _bindingComponent, View _root, com.dalvivia.base.view.baseview.MXEditText input, android.widget.LinearLayout leftContainer, android.widget.LinearLayout rightContainer, com.dalvivia.common.view.MgTypeFacesTextView titleView, com.dalvivia.common.view.MgTypeFacesTextView subtitleView, com.dalvivia.common.view.MgTypeFacesTextView hintView, com.dalvivia.common.view.MgTypeFacesTextView tipView, com.dalvivia.common.view.MgTypeFacesTextView captionView, com.dalvivia.common.view.MgTypeFacesTextView footerView, com.dalvivia.common.view.MgTypeFacesButton submitButton, com.dalvivia.base.view.baseview.MXView header, com.dalvivia.base.view.baseview.MXRelativeLayout root) {
    // The zero tells ViewDataBinding there are no observable local fields to track, so no change
    // listeners are set up.
    super(_bindingComponent, _root, 0);
    this.input = input;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
    this.tipView = tipView;
    this.captionView = captionView;
    this.footerView = footerView;
    this.submitButton = submitButton;
    this.header = header;
    // Arguments are stored as given; the @NonNull marks on the fields are not checked here.
    this.root = root;
  }
}
