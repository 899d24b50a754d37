/*
 * Keeps a SwitchButton and a text view as final public fields for a switch row, assigned once by a
 * subclass constructor; ViewDataBinding gets 0 observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.common.switchview.SwitchButton;
import com.dalvivia.common.view.MgTypeFacesTextView;

public abstract class SwitchItemBaseBinding extends ViewDataBinding {
  public final MgTypeFacesTextView titleText;

  public final SwitchButton switchButton;

  public SwitchItemBaseBinding(Object _bindingComponent, View _root,
      SwitchButton switchButton, MgTypeFacesTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.switchButton = switchButton;
    this.titleText = titleText;
  }
}
