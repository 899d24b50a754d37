/*
 * Concrete binding for a detail screen with no variables or included layouts. A static table gives
 * seventeen ids slots 1 to 17, and mapBindings collects them with the root at slot 0. The
 * constructor passes ten of them to MenuGridBaseBinding, then tags the root and flags a full
 * rebind. The three lifecycle methods only set, read or clear dirtyFlags under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRecyclerView;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class ProfileDetailBinding extends MenuGridBaseBinding {
   /**
    * The initial all-ones value is replaced by 1 when the constructor calls invalidateAll.
    */
   public long dirtyFlags = -1L;
   public static final SparseIntArray viewIndexMap = new SparseIntArray();


   static {
      viewIndexMap.put(R.id.rl_recharge_title_info, 1);
      viewIndexMap.put(R.id.tv_recharge_right, 2);
      viewIndexMap.put(R.id.number_content, 3);
      viewIndexMap.put(R.id.ll_star_diamond, 4);
      viewIndexMap.put(R.id.tv_star_diamond_title, 5);
      viewIndexMap.put(R.id.tv_star_diamond, 6);
      viewIndexMap.put(R.id.ll_coin_content, 7);
      viewIndexMap.put(R.id.iv_recharge_coin, 8);
      viewIndexMap.put(R.id.tv_recharge_coin_title, 9);
      viewIndexMap.put(R.id.tv_user_coin, 10);
      viewIndexMap.put(R.id.ll_point_content, 11);
      viewIndexMap.put(R.id.iv_recharge_jf, 12);
      viewIndexMap.put(R.id.tv_jf_title, 13);
      viewIndexMap.put(R.id.iv_recharge_jf_help, 14);
      viewIndexMap.put(R.id.tv_user_jf, 15);
      viewIndexMap.put(R.id.rc_recharge_list, 16);
      viewIndexMap.put(R.id.recharge_join_vip, 17);
   }

   public ProfileDetailBinding(DataBindingComponent bindingComponent, View root) {
      // Size 18 covers the root at slot 0 plus the highest mapped slot, 17.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIndexMap));
   }

   private ProfileDetailBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
      // Slots are passed in this order: 7, 11, 4, 16, 17, 1, 2, 6, 10, 15; the superclass's
      // parameter order decides which field each one fills.
      super(bindingComponent, root, (MXRelativeLayout)mapBindings[7], (MXRelativeLayout)mapBindings[11], (MXRelativeLayout)mapBindings[4], (MXRecyclerView)mapBindings[16], (ImageView)mapBindings[17], (MXRelativeLayout)mapBindings[1], (MgTypeFacesTextView)mapBindings[2], (MgTypeFacesTextView)mapBindings[6], (MgTypeFacesTextView)mapBindings[10], (MgTypeFacesTextView)mapBindings[15]);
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
         // Only clears the flags; no view property is written here.
         this.dirtyFlags = 0L;
      }
   }
}
