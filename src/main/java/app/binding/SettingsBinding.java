/*
 * Declares sixteen final view references for a settings-style layout: three switch buttons, four
 * plain views, a card, three linear containers and five relative layouts. Each is assigned once in
 * the constructor, in parameter order, and none is read or changed here. Which layout view lands
 * in which field is decided entirely by the caller.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXCardView;
import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.switchview.SwitchButton;

public abstract class SettingsBinding extends ViewDataBinding {
    public final SwitchButton notifySwitch;

    public final MXView divider1;

    public final MXView divider2;

    public final MXView divider3;

    public final SwitchButton privacySwitch;

    public final MXCardView cardView;

    public final SwitchButton darkModeSwitch;

    public final MXLinearLayout firstLayout;

    public final MXLinearLayout secondLayout;

    public final MXLinearLayout thirdLayout;

    public final MXRelativeLayout firstItem;

    public final MXRelativeLayout secondItem;

    public final MXRelativeLayout thirdItem;

    public final MXRelativeLayout fourthItem;

    public final MXView bottomDivider;

    public final MXRelativeLayout logoutItem;

    /**
     * The three SwitchButton, four MXView and five MXRelativeLayout parameters each share a type,
     * so a misordered argument compiles and quietly binds the wrong view.
     */
    public SettingsBinding(
        Object obj,
        View view,
        SwitchButton notifySwitch,
        MXView divider1,
        MXView divider2,
        MXView divider3,
        SwitchButton privacySwitch,
        MXCardView cardView,
        SwitchButton darkModeSwitch,
        MXLinearLayout firstLayout,
        MXLinearLayout secondLayout,
        MXLinearLayout thirdLayout,
        MXRelativeLayout firstItem,
        MXRelativeLayout secondItem,
        MXRelativeLayout thirdItem,
        MXRelativeLayout fourthItem,
        MXView bottomDivider,
        MXRelativeLayout logoutItem
    ) {
        // Zero local observable fields are registered with the base class.
        super(obj, view, 0);
        this.notifySwitch = notifySwitch;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.privacySwitch = privacySwitch;
        this.cardView = cardView;
        this.darkModeSwitch = darkModeSwitch;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.bottomDivider = bottomDivider;
        this.logoutItem = logoutItem;
    }
}
