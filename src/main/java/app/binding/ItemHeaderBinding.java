/*
 * Concrete binding for an item row with no variables or includes. A static map gives each view id
 * a slot, and the constructor walks the inflated tree into an eight-slot array. It picks six of
 * those views for the header fields, marks itself as the root's binding and flags a full rebind.
 * Dirty-flag state is guarded by this object's lock and cleared by executeBindings, which sets no
 * view property.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXImageView;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class ItemHeaderBinding extends BaseHeaderBinding {
   /**
    * Starts with every bit set; the constructor's invalidateAll narrows it to 1.
    */
   public long dirtyFlags = -1L;
   public static final SparseIntArray viewIndexMap = new SparseIntArray();


   static {
      viewIndexMap.put(R.id.item_parts_template_content, 1);
      viewIndexMap.put(R.id.icon_permission_template, 2);
      viewIndexMap.put(R.id.tv_permission_title, 3);
      viewIndexMap.put(R.id.tv_permission_des, 4);
      viewIndexMap.put(R.id.ll_next_content, 5);
      viewIndexMap.put(R.id.tv_permission_info, 6);
      viewIndexMap.put(R.id.icon_item_next, 7);
   }

   public ItemHeaderBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
   }

   private ItemHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
      // Slots are matched by id, not by field name: titleText gets tv_permission_des (slot 4),
      // subtitleText gets tv_permission_info (6) and actionText gets tv_permission_title (3).
      super(bindingComponent, root, (MXView)mapBindings[7], (MXImageView)mapBindings[2], (MXLinearLayout)mapBindings[5], (MgTypeFacesTextView)mapBindings[4], (MgTypeFacesTextView)mapBindings[6], (MgTypeFacesTextView)mapBindings[3]);
      ((MXLinearLayout)mapBindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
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
