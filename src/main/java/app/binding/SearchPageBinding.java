/*
 * Concrete binding that maps a linear-layout root and three child views into four slots and hands
 * them to SearchBinding. The constructor then clears the root's marker tag, registers the binding
 * on the root and requests a full rebind. dirtyFlags, guarded by this object's lock, is the only
 * state the lifecycle methods touch.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXEditText;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRecyclerView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class SearchPageBinding extends SearchBinding {
   public long dirtyFlags = -1L;
   public static final SparseIntArray viewIndexMap = new SparseIntArray();


   static {
      viewIndexMap.put(R.id.ed_feedback_describe, 1);
      viewIndexMap.put(R.id.tv_feedback_describe_num, 2);
      viewIndexMap.put(R.id.rc_list, 3);
   }

   public SearchPageBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
   }

   private SearchPageBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
      // emptyText receives tv_feedback_describe_num (slot 2) and inputEdit receives
      // ed_feedback_describe (slot 1).
      super(bindingComponent, root, (MXEditText)mapBindings[1], (MXRecyclerView)mapBindings[3], (MgTypeFacesTextView)mapBindings[2]);
      ((MXLinearLayout)mapBindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // Schedules executeBindings instead of running it now; the flag set above stays until that
      // pass clears it.
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }
}
