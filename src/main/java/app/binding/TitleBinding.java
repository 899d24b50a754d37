/*
 * Abstract holder for one typed title text passed in by a subclass, with no observable slots.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.common.view.MgTypeFacesTextView;

public abstract class TitleBinding extends ViewDataBinding {
   public TitleBinding(Object bindingComponent, View root, MgTypeFacesTextView titleText) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
   }

   public final MgTypeFacesTextView titleText;
}
