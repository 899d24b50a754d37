/*
 * Abstract holder for a header row's views: a view, an image, a linear container and three typed
 * texts. A concrete subclass hands them over once, and they are kept as final fields for direct
 * access.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXImageView;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public abstract class BaseHeaderBinding extends ViewDataBinding {
   public BaseHeaderBinding(Object bindingComponent, View root, MXView headerView, MXImageView avatarView, MXLinearLayout contentLayout, MgTypeFacesTextView titleText, MgTypeFacesTextView subtitleText, MgTypeFacesTextView actionText) {
      // Zero observable slots: unlike the agreement and button holders, none of these fields is an
      // included binding.
      super(bindingComponent, root, 0);
      this.headerView = headerView;
      this.avatarView = avatarView;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.actionText = actionText;
   }

   public final MXView headerView;
   public final MXImageView avatarView;
   public final MXLinearLayout contentLayout;
   public final MgTypeFacesTextView titleText;
   public final MgTypeFacesTextView subtitleText;
   public final MgTypeFacesTextView actionText;
}
