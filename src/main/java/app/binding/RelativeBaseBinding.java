/*
 * Base binding that holds a single root MXRelativeLayout as a final field, set once by a subclass
 * and observing no data fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXRelativeLayout;

public abstract class RelativeBaseBinding extends ViewDataBinding {
  public final MXRelativeLayout rootLayout;

  public RelativeBaseBinding(Object _bindingComponent, View _root,
      MXRelativeLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
