/*
 * Concrete binding that finds a recycler view inside a relative-layout root and exposes it through
 * ListBinding2. Three slots are mapped, with the root at 0, and only slot 2 reaches the
 * superclass. The lifecycle methods track a single dirty bit under this object's lock and write no
 * view data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXRecyclerView;
import com.dalvivia.base.view.baseview.MXRelativeLayout;

public final class RefreshListBinding2 extends ListBinding2 {
   public long dirtyFlags = -1L;
   public static final SparseIntArray viewIndexMap = new SparseIntArray();


   static {
      viewIndexMap.put(R.id.rl_recycler_view_refresh, 1);
      viewIndexMap.put(R.id.rv_list_room, 2);
   }

   public RefreshListBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
   }

   private RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
      super(bindingComponent, root, (MXRecyclerView)mapBindings[2]);
      ((MXRelativeLayout)mapBindings[0]).setTag((Object)null);
      // The root's own marker tag was cleared just above; the binding is stored under a separate
      // key so DataBindingUtil.getBinding(root) can return it.
      root.setTag(R.id.dataBinding, this);
      // Called last, once every field is assigned, to schedule the first pass.
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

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
