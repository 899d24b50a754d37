/*
 * Base binding that stores twenty-six views of a user header layout, among them a frame container,
 * image views, layouts, text labels, a clock, a marquee notice, a video player and a web view. A
 * subclass maps the views from an inflated tree and passes them in. This class assigns each one to
 * a final field by position and, passing zero local fields up, observes no data.
 * HomeHeaderBinding's mapping decides which layout view each field holds.
 */
package app.binding;

import android.view.View;
import android.widget.TextClock;

import androidx.databinding.ViewDataBinding;

import com.jalbevel.ralbera.view.CustomMarqueeView;
import com.jalbevel.ralbera.view.VideoPlayerView;
import com.jalbevel.ralbera.web.webview.ProgressWebView;
import com.dalvivia.base.view.baseview.MXFrameLayout;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dalvivia.common.view.MgTypeFacesTextView;

public abstract class UserHeaderBinding extends ViewDataBinding {
    public final MXFrameLayout userProfileHeader;

    public final CircleImageView figureDecoration;

    public final MXView itemBg;

    public final CircleImageView ivAvatar;

    public final MXView ivBg;

    public final CircleImageView ivInsignia;

    public final MXLinearLayout layoutFollow;

    public final MXLinearLayout layoutFollower;

    public final MXLinearLayout layoutFrom;

    public final MXLinearLayout layoutLike;

    public final MXRelativeLayout layoutProfile;

    public final MgTypeFacesTextView mtvName;

    public final MgTypeFacesTextView mtvNumId;

    /**
     * A TextClock, which the framework keeps updated with the current time on its own.
     */
    public final TextClock textClock;

    public final CustomMarqueeView tvNotice;

    public final MXView userInformationIdentity;

    public final MXView userInformationPurchaseAmount;

    public final MXView userInformationPurchaseFans;

    public final MXView userInformationYellow;

    public final MXView userInformationYellowText;

    public final MXView userInformationYellowText1;

    public final MXView userInformationYellowText2;

    public final MXView userInformationYellowText3;

    public final MXView userInformationYellowText4;

    /**
     * Filled in HomeHeaderBinding from the vpv_video slot.
     */
    public final VideoPlayerView user_video;

    /**
     * Filled in HomeHeaderBinding from the web slot.
     */
    public final ProgressWebView user_web;

    /**
     * Parameters run in a different order from the field declarations: itemBg and ivBg come before
     * figureDecoration, and the fields are assigned in parameter order.
     */
    public UserHeaderBinding(Object _bindingComponent, View _root, MXFrameLayout userProfileHeader,
            MXView itemBg2, MXView ivBg2, CircleImageView figureDecoration2,
            CircleImageView ivAvatar2, CircleImageView ivInsignia2, MXLinearLayout layoutFollow2,
            MXLinearLayout layoutFollower2, MXLinearLayout layoutFrom2, MXLinearLayout layoutLike2,
            MXRelativeLayout layoutProfile2, MgTypeFacesTextView mtvName2, MgTypeFacesTextView mtvNumId2,
            TextClock textClock2, CustomMarqueeView tvNotice2, MXView userInformationIdentity2,
            MXView userInformationPurchaseAmount2, MXView userInformationPurchaseFans2,
            MXView userInformationYellow2, MXView userInformationYellowText5,
            MXView userInformationYellowText12, MXView userInformationYellowText22,
            MXView userInformationYellowText32, MXView userInformationYellowText4,
            VideoPlayerView userVideo, ProgressWebView userWeb) {
        super(_bindingComponent, _root, 0);
        // this. is needed because the parameter userProfileHeader has the field's name;
        // userInformationYellowText4 below is the same case.
        this.userProfileHeader = userProfileHeader;
        this.itemBg = itemBg2;
        this.ivBg = ivBg2;
        this.figureDecoration = figureDecoration2;
        this.ivAvatar = ivAvatar2;
        this.ivInsignia = ivInsignia2;
        this.layoutFollow = layoutFollow2;
        this.layoutFollower = layoutFollower2;
        this.layoutFrom = layoutFrom2;
        this.layoutLike = layoutLike2;
        this.layoutProfile = layoutProfile2;
        this.mtvName = mtvName2;
        this.mtvNumId = mtvNumId2;
        this.textClock = textClock2;
        this.tvNotice = tvNotice2;
        this.userInformationIdentity = userInformationIdentity2;
        this.userInformationPurchaseAmount = userInformationPurchaseAmount2;
        this.userInformationPurchaseFans = userInformationPurchaseFans2;
        this.userInformationYellow = userInformationYellow2;
        // Parameter userInformationYellowText5 fills field userInformationYellowText, and the next
        // three parameters, ending in 12, 22 and 32, fill fields 1, 2 and 3.
        this.userInformationYellowText = userInformationYellowText5;
        this.userInformationYellowText1 = userInformationYellowText12;
        this.userInformationYellowText2 = userInformationYellowText22;
        this.userInformationYellowText3 = userInformationYellowText32;
        this.userInformationYellowText4 = userInformationYellowText4;
        // The last two parameters, userVideo and userWeb, fill the underscore-named fields
        // user_video and user_web.
        this.user_video = userVideo;
        this.user_web = userWeb;
    }
}
