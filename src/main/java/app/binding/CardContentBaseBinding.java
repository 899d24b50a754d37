/*
 * Keeps typed references to eight views of a card layout, handed in by a subclass that has already
 * located them in the inflated tree. The constructor passes the component and root to
 * ViewDataBinding with 0 as the third argument, the count of observed local fields. It then stores
 * each view in a public final field so callers reach it directly. The subclass decides which found
 * view goes into which field; this class only keeps that choice.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXImageView;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.common.view.MgTypeFacesTextView;

public abstract class CardContentBaseBinding extends ViewDataBinding {
    @NonNull
    public final MXImageView imageView;
    @NonNull
    public final MXLinearLayout linearLayout;
    @NonNull
    public final MXRelativeLayout relativeLayout;
    @NonNull
    public final MgTypeFacesTextView titleText;
    @NonNull
    public final MgTypeFacesTextView subtitleText;
    @NonNull
    public final MgTypeFacesTextView priceText;
    @NonNull
    public final MgTypeFacesTextView tagText;
    @NonNull
    public final MgTypeFacesTextView actionText;

    public CardContentBaseBinding(Object bindingComponent, View root, MXImageView imageView, MXLinearLayout linearLayout, MXRelativeLayout relativeLayout, MgTypeFacesTextView titleText, MgTypeFacesTextView subtitleText, MgTypeFacesTextView priceText, MgTypeFacesTextView tagText, MgTypeFacesTextView actionText) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.tagText = tagText;
        this.actionText = actionText;
    }
}
