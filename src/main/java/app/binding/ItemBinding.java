/*
 * Base binding type holding one view and one text view as final fields, passed in by a concrete
 * subclass that maps them from its layout; it declares no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public abstract class ItemBinding extends ViewDataBinding {
  public final MXView rootView;

  public final MgTypeFacesTextView textView;

  public ItemBinding(Object _bindingComponent, View _root,
      MXView rootView, MgTypeFacesTextView textView) {
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
    this.textView = textView;
  }
}
