/*
 * Base binding type that keeps a button and an edit text as final fields; a concrete subclass
 * finds both views in its layout and passes them in, and no observable fields are declared.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXEditText;
import com.dalvivia.common.view.MgTypeFacesButton;

public abstract class ButtonEditBinding extends ViewDataBinding {
  public final MgTypeFacesButton button;

  public final MXEditText editText;

  public ButtonEditBinding(Object _bindingComponent, View _root,
      MgTypeFacesButton button, MXEditText editText) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.editText = editText;
  }
}
