/*
 * Declares the binding for a profile-style layout as twenty-two final references. They are made of
 * containers, a cover image, a circular avatar, six typed text views and seven nested
 * ImageTextBaseBinding objects. All are set once in the constructor in parameter order. It reports
 * seven local observed fields to ViewDataBinding, the same count as its nested bindings.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public abstract class UserInfoBinding extends ViewDataBinding {
    public final MXLinearLayout headerLayout;

    public final MXRelativeLayout backLayout;

    public final MXLinearLayout statsLayout;

    public final MXRelativeLayout followLayout;

    public final MXLinearLayout followersLayout;

    public final MXRelativeLayout likesLayout;

    public final ImageView coverImage;

    /**
     * Holds a binding object rather than a view; the seven tabItem fields share this type, so
     * their constructor order decides which one each field holds.
     */
    public final ImageTextBaseBinding tabItem1;

    public final ImageTextBaseBinding tabItem2;

    public final ImageTextBaseBinding tabItem3;

    public final ImageTextBaseBinding tabItem4;

    public final ImageTextBaseBinding tabItem5;

    public final ImageTextBaseBinding tabItem6;

    public final ImageTextBaseBinding tabItem7;

    public final MgTypeFacesTextView nameText;

    public final MgTypeFacesTextView bioText;

    public final MgTypeFacesTextView followText;

    public final MgTypeFacesTextView fansText;

    public final CircleImageView avatarImage;

    public final MXLinearLayout badgeLayout;

    public final MgTypeFacesTextView levelText;

    public final MgTypeFacesTextView titleText;

    /**
     * Six containers alternate between MXLinearLayout and MXRelativeLayout. Then come the cover
     * image, the seven nested bindings, four text views, the avatar, one more linear container and
     * two last text views. Same-typed arguments can be swapped without any error.
     */
    public UserInfoBinding(
        Object obj,
        View view,
        MXLinearLayout headerLayout,
        MXRelativeLayout backLayout,
        MXLinearLayout statsLayout,
        MXRelativeLayout followLayout,
        MXLinearLayout followersLayout,
        MXRelativeLayout likesLayout,
        ImageView coverImage,
        ImageTextBaseBinding tabItem1,
        ImageTextBaseBinding tabItem2,
        ImageTextBaseBinding tabItem3,
        ImageTextBaseBinding tabItem4,
        ImageTextBaseBinding tabItem5,
        ImageTextBaseBinding tabItem6,
        ImageTextBaseBinding tabItem7,
        MgTypeFacesTextView nameText,
        MgTypeFacesTextView bioText,
        MgTypeFacesTextView followText,
        MgTypeFacesTextView fansText,
        CircleImageView avatarImage,
        MXLinearLayout badgeLayout,
        MgTypeFacesTextView levelText,
        MgTypeFacesTextView titleText
    ) {
        // 7 sets how many local observable fields the base class keeps listeners for, indices 0 to
        // 6, matching the seven nested binding fields in count.
        super(obj, view, 7);
        this.headerLayout = headerLayout;
        this.backLayout = backLayout;
        this.statsLayout = statsLayout;
        this.followLayout = followLayout;
        this.followersLayout = followersLayout;
        this.likesLayout = likesLayout;
        this.coverImage = coverImage;
        this.tabItem1 = tabItem1;
        this.tabItem2 = tabItem2;
        this.tabItem3 = tabItem3;
        this.tabItem4 = tabItem4;
        this.tabItem5 = tabItem5;
        this.tabItem6 = tabItem6;
        this.tabItem7 = tabItem7;
        this.nameText = nameText;
        this.bioText = bioText;
        this.followText = followText;
        this.fansText = fansText;
        this.avatarImage = avatarImage;
        this.badgeLayout = badgeLayout;
        this.levelText = levelText;
        this.titleText = titleText;
    }
}
