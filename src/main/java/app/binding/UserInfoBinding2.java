/*
 * Concrete binding for a layout with a relative-layout root. Six slots are mapped from the id
 * table, and four views go to TwoTextBaseBinding. The constructor then tags the root and requests
 * a full rebind. The lifecycle methods only set, test or clear dirtyFlags under this object's
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXImageView;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public final class UserInfoBinding2 extends TwoTextBaseBinding {
   public long dirtyFlags = -1L;
   public static final SparseIntArray viewIndexMap = new SparseIntArray();


   static {
      viewIndexMap.put(R.id.rl_user_info, 1);
      viewIndexMap.put(R.id.iv_user_icon, 2);
      viewIndexMap.put(R.id.iv_user_vip_bg, 3);
      viewIndexMap.put(R.id.tv_jw_num, 4);
      viewIndexMap.put(R.id.tv_jw_multiple, 5);
   }

   public UserInfoBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
   }

   private UserInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
      // Passed in this order: iv_user_icon (slot 2), iv_user_vip_bg (3), tv_jw_multiple (5),
      // tv_jw_num (4).
      super(bindingComponent, root, (CircleImageView)mapBindings[2], (MXImageView)mapBindings[3], (MXTextView)mapBindings[5], (MXTextView)mapBindings[4]);
      ((MXRelativeLayout)mapBindings[0]).setTag((Object)null);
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
         // Nonzero means invalidateAll has run since the last executeBindings, or the
         // constructor's first pass has not yet run.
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
