/*
 * Keeps an icon view and two text views as final public fields, assigned once from a subclass
 * constructor; the 0 given to ViewDataBinding declares no observed data fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXImageView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
  public final MXImageView iconImage;

  public final MgTypeFacesTextView subtitleText;

  public final MgTypeFacesTextView titleText;

  public ImageTextBaseBinding(Object _bindingComponent, View _root,
      MXImageView iconImage, MgTypeFacesTextView titleText, MgTypeFacesTextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
