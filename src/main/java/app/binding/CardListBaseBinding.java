/*
 * Exposes the six views of a card list layout as final public fields, filled once by a subclass
 * constructor. Callers read them directly, and none is reassigned.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXCardView;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRecyclerView;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.view.MgTypeFacesButton;

public abstract class CardListBaseBinding extends ViewDataBinding {
  public final MXCardView cardView;

  public final MXLinearLayout headerLayout;

  public final MXRecyclerView recyclerView;

  public final MgTypeFacesButton actionButton;

  public final MXView dividerView;

  public final MXRelativeLayout contentLayout;

  public CardListBaseBinding(Object _bindingComponent, View _root,
      MXCardView cardView, MXLinearLayout headerLayout, MXRecyclerView recyclerView,
      MgTypeFacesButton actionButton, MXView dividerView, MXRelativeLayout contentLayout) {
    // The 0 is the count of observable local fields, so this binding watches no data objects.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
  }
}
