/*
 * Keeps a single recycler view reference for a layout binding; the subclass passes the view in,
 * and the zero argument means nothing is observed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.dalvivia.base.view.baseview.MXRecyclerView recyclerView;

  public RecyclerViewBaseBinding(Object _bindingComponent, View _root, com.dalvivia.base.view.baseview.MXRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
