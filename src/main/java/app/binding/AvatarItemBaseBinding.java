/*
 * Holds the three views shared by avatar item bindings as final fields, set once by a subclass
 * constructor from its mapped bindings array; the 0 passed to ViewDataBinding means no observable
 * fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXImageView;
import com.dalvivia.base.view.baseview.MXTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarItemBaseBinding extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final MXTextView captionText;

  public final MXImageView coverImage;

  public AvatarItemBaseBinding(Object _bindingComponent, View _root,
      CircleImageView avatarImage, MXImageView coverImage, MXTextView captionText) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.captionText = captionText;
  }
}
