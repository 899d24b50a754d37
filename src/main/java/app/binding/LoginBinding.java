/*
 * Concrete binding for a login form with three included layouts: phone input, code input and the
 * agreement row. mapBindings fills seven slots from the include table and the id map. The
 * constructor passes the buttons and child bindings to ButtonBarBinding and registers each child.
 * Every lifecycle method then forwards to the three children in phone, code, agreement order, and
 * this object's lock covers only its own dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.common.view.MgTypeFacesButton;

public final class LoginBinding extends ButtonBarBinding {
   public long dirtyFlags = -1L;
   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
   public static final SparseIntArray viewIndexMap = new SparseIntArray();


   static {
      // All three includes sit inside the layout at slot 1 and are placed in slots 2, 3 and 4.
      includedLayouts.setIncludes(1, new String[]{"item_input_phone", "item_input_code", "item_login_agreement"}, new int[]{2, 3, 4}, new int[]{R.layout.item_input_phone, R.layout.item_input_code, R.layout.item_login_agreement});
      viewIndexMap.put(R.id.btn_login_start, 5);
      viewIndexMap.put(R.id.btn_login_message, 6);
   }

   public LoginBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIndexMap));
   }

   private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
      // confirmButton receives btn_login_message (slot 6) and cancelButton receives
      // btn_login_start (slot 5).
      super(bindingComponent, root, (MgTypeFacesButton)mapBindings[6], (MgTypeFacesButton)mapBindings[5], (InfoRowBinding)mapBindings[4], (EditBarBinding)mapBindings[3], (SearchBoxBinding)mapBindings[2]);
      this.setContainedBinding(this.inputCodeBinding);
      this.setContainedBinding(this.inputPhoneBinding);
      this.setContainedBinding(this.loginAgreementBinding);
      ((NestedScrollView)mapBindings[0]).setTag((Object)null);
      ((MXLinearLayout)mapBindings[1]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 8 is 1 << 3, the first bit past the three observable slots.
         this.dirtyFlags = 8L;
      }

      this.inputPhoneBinding.invalidateAll();
      this.inputCodeBinding.invalidateAll();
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

      // Short-circuits in order: if the phone binding is pending, the method returns true without
      // asking the other two.
      return this.inputPhoneBinding.hasPendingBindings()?true:(this.inputCodeBinding.hasPendingBindings()?true:this.loginAgreementBinding.hasPendingBindings());
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(this.inputPhoneBinding);
      executeBindingsOn(this.inputCodeBinding);
      executeBindingsOn(this.loginAgreementBinding);
   }
}
