/*
 * Holds the view references for one row layout: an image, a circular avatar image, a linear
 * container and two typed text views, all final and fixed at construction. One more image field
 * stays mutable so that a subclass can fill it after calling super.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXImageView;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public abstract class AvatarItemBinding extends ViewDataBinding {
    public final MXImageView iconImage;

    public final CircleImageView avatarImage;

    public final MXLinearLayout containerLayout;

    public final MgTypeFacesTextView nameText;

    public final MgTypeFacesTextView detailText;

    /**
     * The recharge shortcut (icon_coin_add); set by the implementation after the base fields.
     */
    public MXImageView rechargeButton;

    public AvatarItemBinding(
        Object obj,
        View view,
        MXImageView iconImage,
        CircleImageView avatarImage,
        MXLinearLayout containerLayout,
        MgTypeFacesTextView nameText,
        MgTypeFacesTextView detailText
    ) {
        // Zero tells ViewDataBinding to track no local observable fields for this binding.
        super(obj, view, 0);
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.containerLayout = containerLayout;
        this.nameText = nameText;
        this.detailText = detailText;
    }
}
