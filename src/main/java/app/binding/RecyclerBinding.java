/*
 * Base binding type whose single final field is a recycler view handed in by a subclass; no
 * observable fields are declared.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXRecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  public final MXRecyclerView recyclerView;

  public RecyclerBinding(Object _bindingComponent, View _root,
      MXRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
