/*
 * Abstract holder for a single recycler view, passed in by a subclass, with no observable slots.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXRecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {
   public ListBinding2(Object bindingComponent, View root, MXRecyclerView listView) {
      super(bindingComponent, root, 0);
      this.listView = listView;
   }

   public final MXRecyclerView listView;
}
