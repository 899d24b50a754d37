/*
 * Base binding type that keeps eleven form views as final fields: a card, two edit texts of
 * different classes, a content view, six text labels and a submit button. A concrete subclass
 * locates them and passes them in constructor order, which is the order the fields are assigned.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalbevel.ralbera.view.WiseEditText;
import com.dalvivia.base.view.baseview.MXCardView;
import com.dalvivia.base.view.baseview.MXEditText;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.view.MgTypeFacesButton;
import com.dalvivia.common.view.MgTypeFacesTextView;

public abstract class EditFormBinding extends ViewDataBinding {
  public final MXCardView cardView;

  public final WiseEditText inputEdit;

  public final MXEditText editText;

  public final MXView contentView;

  public final MgTypeFacesTextView labelOne;

  public final MgTypeFacesTextView labelTwo;

  public final MgTypeFacesTextView labelThree;

  public final MgTypeFacesTextView labelFour;

  public final MgTypeFacesTextView labelFive;

  public final MgTypeFacesTextView labelSix;

  public final MgTypeFacesButton submitButton;

  /**
   * Argument order must match the subclass call exactly, because views of the same class, such as
   * the six labels, would be swapped silently otherwise.
   */
  public EditFormBinding(Object _bindingComponent, View _root,
      MXCardView cardView, WiseEditText inputEdit, MXEditText editText, MXView contentView,
      MgTypeFacesTextView labelOne, MgTypeFacesTextView labelTwo, MgTypeFacesTextView labelThree,
      MgTypeFacesTextView labelFour, MgTypeFacesTextView labelFive, MgTypeFacesTextView labelSix,
      MgTypeFacesButton submitButton) {
    // Zero is the count of observable local fields, so this binding keeps no observers for bound
    // data.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.inputEdit = inputEdit;
    this.editText = editText;
    this.contentView = contentView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.submitButton = submitButton;
  }
}
