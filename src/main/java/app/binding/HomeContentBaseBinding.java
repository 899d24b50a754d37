/*
 * Keeps typed references to twenty-two views of a home screen layout, among them avatar images,
 * text labels, a marquee, a video player and a web view. A subclass locates the views and passes
 * them to the single constructor. That constructor hands the component and root to ViewDataBinding
 * with 0 observed local fields and stores each view in a public final field. Which found view
 * lands in which field is settled only by the argument order the subclass uses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeContentBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.dalvivia.base.view.baseview.MXFrameLayout frameLayout;
    /**
     * avatar, avatarBorder, badgeAvatar and vipAvatar share the type CircleImageView, so the
     * compiler cannot catch two of them swapped in the constructor call; a subclass must pass them
     * in this declared order.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarBorder;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView badgeAvatar;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView vipAvatar;
    /**
     * The three MXLinearLayout fields dataLayout, followLayout and actionLayout, and the two
     * MXRelativeLayout fields after them, likewise rely on argument position alone.
     */
    @NonNull
    public final com.dalvivia.base.view.baseview.MXLinearLayout dataLayout;
    @NonNull
    public final com.dalvivia.base.view.baseview.MXLinearLayout followLayout;
    @NonNull
    public final com.dalvivia.base.view.baseview.MXLinearLayout actionLayout;
    @NonNull
    public final com.dalvivia.base.view.baseview.MXRelativeLayout contentLayout;
    @NonNull
    public final com.dalvivia.base.view.baseview.MXRelativeLayout footerLayout;
    @NonNull
    public final com.dalvivia.common.view.MgTypeFacesTextView nameText;
    /**
     * titleText and subtitleText are typed MXTextView, unlike the MgTypeFacesTextView fields
     * around them, so the subclass must cast those two slots to MXTextView.
     */
    @NonNull
    public final com.dalvivia.base.view.baseview.MXTextView titleText;
    @NonNull
    public final com.dalvivia.base.view.baseview.MXTextView subtitleText;
    @NonNull
    public final com.dalvivia.common.view.MgTypeFacesTextView countText;
    @NonNull
    public final com.dalvivia.common.view.MgTypeFacesTextView fansText;
    @NonNull
    public final com.dalvivia.common.view.MgTypeFacesTextView followText;
    @NonNull
    public final com.dalvivia.common.view.MgTypeFacesTextView likeText;
    @NonNull
    public final com.jalbevel.ralbera.view.CustomMarqueeView marqueeView;
    @NonNull
    public final com.dalvivia.base.view.baseview.MXView dividerView;
    @NonNull
    public final com.dalvivia.base.view.baseview.MXImageView coverImage;
    @NonNull
    public final com.jalbevel.ralbera.view.VideoPlayerView videoView;
    @NonNull
    public final com.jalbevel.ralbera.web.webview.ProgressWebView webView;

    public HomeContentBaseBinding(Object bindingComponent, View root, com.dalvivia.base.view.baseview.MXFrameLayout frameLayout, de.hdodenhof.circleimageview.CircleImageView avatar, de.hdodenhof.circleimageview.CircleImageView avatarBorder, de.hdodenhof.circleimageview.CircleImageView badgeAvatar, de.hdodenhof.circleimageview.CircleImageView vipAvatar, com.dalvivia.base.view.baseview.MXLinearLayout dataLayout, com.dalvivia.base.view.baseview.MXLinearLayout followLayout, com.dalvivia.base.view.baseview.MXLinearLayout actionLayout, com.dalvivia.base.view.baseview.MXRelativeLayout contentLayout, com.dalvivia.base.view.baseview.MXRelativeLayout footerLayout, com.dalvivia.common.view.MgTypeFacesTextView nameText, com.dalvivia.base.view.baseview.MXTextView titleText, com.dalvivia.base.view.baseview.MXTextView subtitleText, com.dalvivia.common.view.MgTypeFacesTextView countText, com.dalvivia.common.view.MgTypeFacesTextView fansText, com.dalvivia.common.view.MgTypeFacesTextView followText, com.dalvivia.common.view.MgTypeFacesTextView likeText, com.jalbevel.ralbera.view.CustomMarqueeView marqueeView, com.dalvivia.base.view.baseview.MXView dividerView, com.dalvivia.base.view.baseview.MXImageView coverImage, com.jalbevel.ralbera.view.VideoPlayerView videoView, com.jalbevel.ralbera.web.webview.ProgressWebView webView) {
        // Each field is final and assigned only here, in parameter order, so the references stay
        // fixed for the binding's lifetime.
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.avatar = avatar;
        this.avatarBorder = avatarBorder;
        this.badgeAvatar = badgeAvatar;
        this.vipAvatar = vipAvatar;
        this.dataLayout = dataLayout;
        this.followLayout = followLayout;
        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.fansText = fansText;
        this.followText = followText;
        this.likeText = likeText;
        this.marqueeView = marqueeView;
        this.dividerView = dividerView;
        this.coverImage = coverImage;
        this.videoView = videoView;
        this.webView = webView;
    }
}
