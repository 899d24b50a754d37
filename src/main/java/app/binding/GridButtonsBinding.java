/*
 * Holds a grid screen's views: one typed button, one included top-bar binding and eight included
 * item bindings of a single type, all passed in by a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.common.view.MgTypeFacesButton;

public abstract class GridButtonsBinding extends ViewDataBinding {
   public GridButtonsBinding(Object bindingComponent, View root, MgTypeFacesButton mainButton, SwitchItemBaseBinding topBarBinding, TextPairBaseBinding menuItem1, TextPairBaseBinding menuItem2, TextPairBaseBinding menuItem3, TextPairBaseBinding menuItem4, TextPairBaseBinding menuItem5, TextPairBaseBinding menuItem6, TextPairBaseBinding menuItem7, TextPairBaseBinding menuItem8) {
      // Nine observable slots: one for the top-bar binding plus one for each of the eight item
      // bindings, the same one-slot-per-include count the other holders use.
      super(bindingComponent, root, 9);
      this.mainButton = mainButton;
      this.topBarBinding = topBarBinding;
      this.menuItem1 = menuItem1;
      this.menuItem2 = menuItem2;
      this.menuItem3 = menuItem3;
      this.menuItem4 = menuItem4;
      this.menuItem5 = menuItem5;
      this.menuItem6 = menuItem6;
      this.menuItem7 = menuItem7;
      this.menuItem8 = menuItem8;
   }

   public final MgTypeFacesButton mainButton;
   public final SwitchItemBaseBinding topBarBinding;
   /**
    * The eight items are separate fields rather than an array, so code that visits every item must
    * name each one.
    */
   public final TextPairBaseBinding menuItem1;
   public final TextPairBaseBinding menuItem2;
   public final TextPairBaseBinding menuItem3;
   public final TextPairBaseBinding menuItem4;
   public final TextPairBaseBinding menuItem5;
   public final TextPairBaseBinding menuItem6;
   public final TextPairBaseBinding menuItem7;
   public final TextPairBaseBinding menuItem8;
}
