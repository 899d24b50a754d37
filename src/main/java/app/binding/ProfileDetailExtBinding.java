/*
 * Concrete binding for a user row with no variables or includes. mapBindings collects fourteen
 * slots from the id table, and the constructor hands seven views to ItemUserBinding. It then
 * clears the root's marker tag, registers itself on the root and flags a full rebind. The
 * lifecycle methods only manage dirtyFlags under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXImageView;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class ProfileDetailExtBinding extends ItemUserBinding {
   /**
    * -1 marks everything dirty until invalidateAll narrows it.
    */
   public long dirtyFlags = -1L;
   public static final SparseIntArray viewIndexMap = new SparseIntArray();


   static {
      viewIndexMap.put(R.id.tv_rank_num, 1);
      viewIndexMap.put(R.id.ll_user_info, 2);
      viewIndexMap.put(R.id.rl_user_header_content, 3);
      viewIndexMap.put(R.id.iv_user_header, 4);
      viewIndexMap.put(R.id.iv_user_vip_bg, 5);
      viewIndexMap.put(R.id.ll_user_name_content, 6);
      viewIndexMap.put(R.id.tv_user_name, 7);
      viewIndexMap.put(R.id.tv_user_vip_level, 8);
      viewIndexMap.put(R.id.tv_user_points, 9);
      viewIndexMap.put(R.id.ll_jl_content, 10);
      viewIndexMap.put(R.id.v_icon_jl, 11);
      viewIndexMap.put(R.id.tv_jl_num, 12);
      viewIndexMap.put(R.id.tv_jl_desc, 13);
   }

   public ProfileDetailExtBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexMap));
   }

   private ProfileDetailExtBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
      // Fields follow slots, not names: nameText is tv_jl_num (12), phoneText is tv_rank_num (1),
      // levelText is tv_user_name (7), scoreText is tv_user_points (9) and tagText is
      // tv_user_vip_level (8).
      super(bindingComponent, root, (CircleImageView)mapBindings[4], (MXImageView)mapBindings[5], (MgTypeFacesTextView)mapBindings[12], (MgTypeFacesTextView)mapBindings[1], (MgTypeFacesTextView)mapBindings[7], (MgTypeFacesTextView)mapBindings[9], (MgTypeFacesTextView)mapBindings[8]);
      ((MXRelativeLayout)mapBindings[0]).setTag((Object)null);
      // Lets DataBindingUtil.getBinding(root) return this instance.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 1 is bit 0, the full-invalidate flag when no observable slots exist.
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
