/*
 * Defines a login-style form binding as nineteen final view references. Among them are two edit
 * fields, two image icons, eight typed text views, a typed button, two dividers and several
 * containers. Every reference is passed by position to the single constructor and fixed there, so
 * a subclass must resolve all nineteen views before calling super. Nothing here reads or changes
 * the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXCardView;
import com.dalvivia.base.view.baseview.MXEditText;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.view.MgTypeFacesButton;
import com.dalvivia.common.view.MgTypeFacesTextView;

public abstract class LoginFormBinding extends ViewDataBinding {
    /**
     * The fields are final, so a view cannot be swapped after construction; a different view needs
     * a new binding instance.
     */
    public final MXCardView cardView;

    public final MXEditText accountInput;

    public final MXEditText passwordInput;

    public final ImageView clearAccountIcon;

    public final ImageView togglePasswordIcon;

    public final MXView divider;

    public final LinearLayout accountLayout;

    public final LinearLayout passwordLayout;

    public final MgTypeFacesTextView headerText;

    public final MgTypeFacesTextView subtitleText;

    public final MgTypeFacesTextView forgotText;

    public final MgTypeFacesTextView protocolText;

    public final MgTypeFacesTextView labelText;

    public final MgTypeFacesTextView infoText;

    public final MgTypeFacesTextView tipText;

    public final MgTypeFacesTextView errorText;

    public final MgTypeFacesButton loginButton;

    public final MXView footerDivider;

    public final MXRelativeLayout rootLayout;

    /**
     * Arguments bind by position only: swapping two of the same type, such as any of the eight
     * MgTypeFacesTextView parameters, still compiles but puts the wrong view in the field.
     */
    public LoginFormBinding(
        Object obj,
        View view,
        MXCardView cardView,
        MXEditText accountInput,
        MXEditText passwordInput,
        ImageView clearAccountIcon,
        ImageView togglePasswordIcon,
        MXView divider,
        LinearLayout accountLayout,
        LinearLayout passwordLayout,
        MgTypeFacesTextView headerText,
        MgTypeFacesTextView subtitleText,
        MgTypeFacesTextView forgotText,
        MgTypeFacesTextView protocolText,
        MgTypeFacesTextView labelText,
        MgTypeFacesTextView infoText,
        MgTypeFacesTextView tipText,
        MgTypeFacesTextView errorText,
        MgTypeFacesButton loginButton,
        MXView footerDivider,
        MXRelativeLayout rootLayout
    ) {
        // Zero gives ViewDataBinding no observable-field slots, so this binding reacts to no data
        // changes on its own.
        super(obj, view, 0);
        this.cardView = cardView;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.clearAccountIcon = clearAccountIcon;
        this.togglePasswordIcon = togglePasswordIcon;
        this.divider = divider;
        this.accountLayout = accountLayout;
        this.passwordLayout = passwordLayout;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.forgotText = forgotText;
        this.protocolText = protocolText;
        this.labelText = labelText;
        this.infoText = infoText;
        this.tipText = tipText;
        this.errorText = errorText;
        this.loginButton = loginButton;
        this.footerDivider = footerDivider;
        this.rootLayout = rootLayout;
    }
}
