/*
 * Concrete binding for a layout that embeds an included agreement row. The static tables tell
 * mapBindings which ids and which included layout to collect into six slots. The constructor hands
 * them to AgreementBinding, links the included binding as a child and requests a full rebind.
 * Invalidation, pending checks and execution each pass from this binding on to that child, and
 * each takes this object's lock only around its own flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.common.view.MgTypeFacesTextView;

public final class LoginAgreementBinding extends AgreementBinding {
   public long dirtyFlags = -1L;
   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
   public static final SparseIntArray viewIndexMap = new SparseIntArray();


   static {
      // The layout at slot 1 includes item_login_agreement, whose binding is placed in slot 2.
      includedLayouts.setIncludes(1, new String[]{"item_login_agreement"}, new int[]{2}, new int[]{R.layout.item_login_agreement});
      viewIndexMap.put(R.id.tv_test_login, 3);
      viewIndexMap.put(R.id.btn_login_start, 4);
      viewIndexMap.put(R.id.btn_login_by_phone, 5);
   }

   public LoginAgreementBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexMap));
   }

   private LoginAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
      super(bindingComponent, root, (MgTypeFacesTextView)mapBindings[5], (MgTypeFacesTextView)mapBindings[4], (InfoRowBinding)mapBindings[2], (TextView)mapBindings[3]);
      // The child is registered before invalidateAll so that its rebind requests go through this
      // parent.
      this.setContainedBinding(this.loginAgreementBinding);
      ((MXRelativeLayout)mapBindings[0]).setTag((Object)null);
      ((MXLinearLayout)mapBindings[1]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 2 is 1 << 1, the bit just above the single observable slot.
         this.dirtyFlags = 2L;
      }

      this.loginAgreementBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.loginAgreementBinding.hasPendingBindings();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(this.loginAgreementBinding);
   }
}
