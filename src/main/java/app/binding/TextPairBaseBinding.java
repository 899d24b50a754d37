/*
 * Stores two text view references for a row binding with two texts. A subclass finds them and
 * passes them in, and the zero passed up means no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.dalvivia.common.view.MgTypeFacesTextView leftText;

  @NonNull
  public final com.dalvivia.common.view.MgTypeFacesTextView rightText;

  public TextPairBaseBinding(Object _bindingComponent, View _root, com.dalvivia.common.view.MgTypeFacesTextView leftText, com.dalvivia.common.view.MgTypeFacesTextView rightText) {
    super(_bindingComponent, _root, 0);
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
