/*
 * Abstract holder for an edit field, a recycler view and a typed text, supplied once by a
 * subclass; it reserves no observable slots because none of these is an included binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXEditText;
import com.dalvivia.base.view.baseview.MXRecyclerView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public abstract class SearchBinding extends ViewDataBinding {
   public SearchBinding(Object bindingComponent, View root, MXEditText inputEdit, MXRecyclerView resultList, MgTypeFacesTextView emptyText) {
      super(bindingComponent, root, 0);
      this.inputEdit = inputEdit;
      this.resultList = resultList;
      this.emptyText = emptyText;
   }

   public final MXEditText inputEdit;
   public final MXRecyclerView resultList;
   public final MgTypeFacesTextView emptyText;
}
