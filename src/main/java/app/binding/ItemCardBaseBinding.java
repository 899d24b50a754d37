/*
 * Keeps typed references to eight views of an item card layout: an avatar, two MXImageView images,
 * a relative layout and four text views. A subclass locates them and passes them in. The
 * constructor hands the component and root to ViewDataBinding with 0 observed local fields and
 * stores each view in a public final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    /**
     * coverImage and iconImage are both MXImageView, and subtitleText, priceText and countText are
     * all MXTextView, so only argument position keeps them apart.
     */
    @NonNull
    public final com.dalvivia.base.view.baseview.MXImageView coverImage;
    @NonNull
    public final com.dalvivia.base.view.baseview.MXRelativeLayout rootLayout;
    @NonNull
    public final com.dalvivia.common.view.MgTypeFacesTextView titleText;
    @NonNull
    public final com.dalvivia.base.view.baseview.MXTextView subtitleText;
    @NonNull
    public final com.dalvivia.base.view.baseview.MXTextView priceText;
    @NonNull
    public final com.dalvivia.base.view.baseview.MXTextView countText;
    @NonNull
    public final com.dalvivia.base.view.baseview.MXImageView iconImage;

    public ItemCardBaseBinding(Object bindingComponent, View root, de.hdodenhof.circleimageview.CircleImageView avatarImage, com.dalvivia.base.view.baseview.MXImageView coverImage, com.dalvivia.base.view.baseview.MXRelativeLayout rootLayout, com.dalvivia.common.view.MgTypeFacesTextView titleText, com.dalvivia.base.view.baseview.MXTextView subtitleText, com.dalvivia.base.view.baseview.MXTextView priceText, com.dalvivia.base.view.baseview.MXTextView countText, com.dalvivia.base.view.baseview.MXImageView iconImage) {
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.iconImage = iconImage;
    }
}
