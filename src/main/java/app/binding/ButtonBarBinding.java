/*
 * Holds two typed buttons and three included bindings of different types, all supplied once by a
 * subclass that maps them from the inflated layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.common.view.MgTypeFacesButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
   public ButtonBarBinding(Object bindingComponent, View root, MgTypeFacesButton confirmButton, MgTypeFacesButton cancelButton, InfoRowBinding loginAgreementBinding, EditBarBinding inputCodeBinding, SearchBoxBinding inputPhoneBinding) {
      // Reserves three observable slots, one per included binding field; LoginBinding's
      // full-invalidate flag 8 is 1 << 3, the first bit past them.
      super(bindingComponent, root, 3);
      this.confirmButton = confirmButton;
      this.cancelButton = cancelButton;
      this.loginAgreementBinding = loginAgreementBinding;
      this.inputCodeBinding = inputCodeBinding;
      this.inputPhoneBinding = inputPhoneBinding;
   }

   public final MgTypeFacesButton confirmButton;
   public final MgTypeFacesButton cancelButton;
   public final InfoRowBinding loginAgreementBinding;
   public final EditBarBinding inputCodeBinding;
   public final SearchBoxBinding inputPhoneBinding;
}
