/*
 * Holds typed references to an avatar image and a title text view for a layout binding; subclasses
 * find the views and pass them in, and this base stores them as given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarBaseBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView avatar;

  @NonNull
  public final com.dalvivia.common.view.MgTypeFacesTextView title;

  public AvatarBaseBinding(Object _bindingComponent, View _root, de.hdodenhof.circleimageview.CircleImageView avatar, com.dalvivia.common.view.MgTypeFacesTextView title) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.title = title;
  }
}
