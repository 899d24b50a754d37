/*
 * Holds an avatar, a cover image and two text views as final public fields, set once from a
 * subclass constructor; the 0 passed to ViewDataBinding means no observable fields. nameText and
 * descText share a type, so only the caller's argument order tells them apart.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXImageView;
import com.dalvivia.base.view.baseview.MXTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final MXImageView coverImage;

  public final MXTextView descText;

  public final MXTextView nameText;

  public TwoTextBaseBinding(Object _bindingComponent, View _root,
      CircleImageView avatarImage, MXImageView coverImage, MXTextView nameText,
      MXTextView descText) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.descText = descText;
  }
}
