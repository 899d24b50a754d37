/*
 * Declares the binding for a layout with a card, two images, four linear containers, four typed
 * text views, two plain views, a ViewPager2 and a relative root, fifteen final references in all.
 * The constructor takes them in field order and assigns each once. Whoever extends this type
 * decides which layout view fills which field; it holds no other state.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvivia.base.view.baseview.MXCardView;
import com.dalvivia.base.view.baseview.MXImageView;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public abstract class MainLayoutBinding extends ViewDataBinding {
    public final MXCardView cardView;

    public final MXImageView avatarImage;

    public final MXImageView logoImage;

    public final MXLinearLayout topLayout;

    public final MXLinearLayout middleLayout;

    public final MXLinearLayout bottomLayout;

    public final MXLinearLayout actionLayout;

    public final MgTypeFacesTextView titleText;

    public final MgTypeFacesTextView subtitleText;

    public final MgTypeFacesTextView countText;

    public final MgTypeFacesTextView descriptionText;

    public final MXView dividerView;

    public final MXView badgeView;

    /**
     * This is androidx ViewPager2, not the older ViewPager, so code using this field works with
     * the ViewPager2 API and its RecyclerView-based adapter.
     */
    public final ViewPager2 pager;

    public final MXRelativeLayout rootLayout;

    /**
     * The four MXLinearLayout and four MgTypeFacesTextView arguments are interchangeable to the
     * compiler, so their order must be kept by hand.
     */
    public MainLayoutBinding(
        Object obj,
        View view,
        MXCardView cardView,
        MXImageView avatarImage,
        MXImageView logoImage,
        MXLinearLayout topLayout,
        MXLinearLayout middleLayout,
        MXLinearLayout bottomLayout,
        MXLinearLayout actionLayout,
        MgTypeFacesTextView titleText,
        MgTypeFacesTextView subtitleText,
        MgTypeFacesTextView countText,
        MgTypeFacesTextView descriptionText,
        MXView dividerView,
        MXView badgeView,
        ViewPager2 pager,
        MXRelativeLayout rootLayout
    ) {
        // No local observable fields are registered with the base class.
        super(obj, view, 0);
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.dividerView = dividerView;
        this.badgeView = badgeView;
        this.pager = pager;
        this.rootLayout = rootLayout;
    }
}
