/*
 * Base binding type that keeps a single recycler view as a final field, supplied by a subclass,
 * and declares no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXRecyclerView;

public abstract class ListBinding extends ViewDataBinding {
  public final MXRecyclerView recyclerView;

  public ListBinding(Object _bindingComponent, View _root,
      MXRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
