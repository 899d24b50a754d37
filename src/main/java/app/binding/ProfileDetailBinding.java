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

/**
 * Binding for a layout with no bound variables. It resolves 18 views once and tracks a single
 * dirty bit.
 */
public final class ProfileDetailBinding extends MenuGridBaseBinding {
   /**
    * Starts with every bit set, so the binding counts as pending before the constructor calls
    * invalidateAll.
    */
   public long dirtyFlags = -1L;
   /**
    * Maps a view id to its slot in the array returned by mapBindings. Slot 0 is the root, so the
    * slots here run from 1 to 17.
    */
   public static final SparseIntArray viewIndexMap = new SparseIntArray();


   static {
      viewIndexMap.put(2131231394, 1);
      viewIndexMap.put(2131231677, 2);
      viewIndexMap.put(2131231316, 3);
      viewIndexMap.put(2131231212, 4);
      viewIndexMap.put(2131231685, 5);
      viewIndexMap.put(2131231684, 6);
      viewIndexMap.put(2131231183, 7);
      viewIndexMap.put(2131231127, 8);
      viewIndexMap.put(2131231676, 9);
      viewIndexMap.put(2131231702, 10);
      viewIndexMap.put(2131231204, 11);
      viewIndexMap.put(2131231128, 12);
      viewIndexMap.put(2131231642, 13);
      viewIndexMap.put(2131231129, 14);
      viewIndexMap.put(2131231703, 15);
      viewIndexMap.put(2131231367, 16);
      viewIndexMap.put(2131231368, 17);
   }

   public ProfileDetailBinding(DataBindingComponent bindingComponent, View root) {
      // 18 must be one more than the highest slot in viewIndexMap, or the lookups below go out of
      // range.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIndexMap));
   }

   private ProfileDetailBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
      // Only ten of the 18 slots become fields. Each cast must match the view type in the layout,
      // or construction throws ClassCastException.
      super(bindingComponent, root, (MXRelativeLayout)mapBindings[7], (MXRelativeLayout)mapBindings[11], (MXRelativeLayout)mapBindings[4], (MXRecyclerView)mapBindings[16], (ImageView)mapBindings[17], (MXRelativeLayout)mapBindings[1], (MgTypeFacesTextView)mapBindings[2], (MgTypeFacesTextView)mapBindings[6], (MgTypeFacesTextView)mapBindings[10], (MgTypeFacesTextView)mapBindings[15]);
      ((MXLinearLayout)mapBindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 0 is this binding's only flag, because the base class declares no local fields.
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
