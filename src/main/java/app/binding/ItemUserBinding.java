/*
 * Abstract holder for a user row's views: a circular avatar image, a badge image and five typed
 * texts. A concrete subclass passes them in once, and they are kept as final fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXImageView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public abstract class ItemUserBinding extends ViewDataBinding {
   public ItemUserBinding(Object bindingComponent, View root, CircleImageView avatarView, MXImageView badgeView, MgTypeFacesTextView nameText, MgTypeFacesTextView phoneText, MgTypeFacesTextView levelText, MgTypeFacesTextView scoreText, MgTypeFacesTextView tagText) {
      // No observable slots are reserved because none of the fields is an included binding; the
      // subclass shown uses 1, bit 0, as its full-invalidate flag.
      super(bindingComponent, root, 0);
      this.avatarView = avatarView;
      this.badgeView = badgeView;
      this.nameText = nameText;
      this.phoneText = phoneText;
      this.levelText = levelText;
      this.scoreText = scoreText;
      this.tagText = tagText;
   }

   public final CircleImageView avatarView;
   public final MXImageView badgeView;
   public final MgTypeFacesTextView nameText;
   public final MgTypeFacesTextView phoneText;
   public final MgTypeFacesTextView levelText;
   public final MgTypeFacesTextView scoreText;
   public final MgTypeFacesTextView tagText;
}
