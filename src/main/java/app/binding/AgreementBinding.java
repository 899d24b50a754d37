/*
 * Holds the views of an agreement layout: two typed texts, a plain TextView and one included
 * binding, all found and passed in by a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.common.view.MgTypeFacesTextView;

public abstract class AgreementBinding extends ViewDataBinding {
   public AgreementBinding(Object bindingComponent, View root, MgTypeFacesTextView firstText, MgTypeFacesTextView secondText, InfoRowBinding loginAgreementBinding, TextView hintText) {
      // Declares one observable slot, matching the single included binding held below.
      super(bindingComponent, root, 1);
      this.firstText = firstText;
      this.secondText = secondText;
      this.loginAgreementBinding = loginAgreementBinding;
      this.hintText = hintText;
   }

   public final MgTypeFacesTextView firstText;
   public final MgTypeFacesTextView secondText;
   public final InfoRowBinding loginAgreementBinding;
   public final TextView hintText;
}
