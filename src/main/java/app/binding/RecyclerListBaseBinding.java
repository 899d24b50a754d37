/*
 * Base binding that exposes one recycler view, supplied by a subclass and stored as a final field;
 * it registers no observable local fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.dalvivia.base.view.baseview.MXRecyclerView recyclerView;

  public RecyclerListBaseBinding(Object _bindingComponent, View _root, com.dalvivia.base.view.baseview.MXRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
