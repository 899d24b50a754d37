/*
 * Holds the typed references a sign-in style layout binding needs: two edit texts and a button,
 * supplied by a subclass and stored unchanged as final fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.dalvivia.base.view.baseview.MXEditText usernameInput;

  @NonNull
  public final com.dalvivia.base.view.baseview.MXEditText passwordInput;

  @NonNull
  public final com.dalvivia.common.view.MgTypeFacesButton submitButton;

  public LoginBaseBinding(Object _bindingComponent, View _root, com.dalvivia.base.view.baseview.MXEditText usernameInput, com.dalvivia.base.view.baseview.MXEditText passwordInput, com.dalvivia.common.view.MgTypeFacesButton submitButton) {
    // No observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.submitButton = submitButton;
  }
}
