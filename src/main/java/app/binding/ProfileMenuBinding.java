/*
 * Base binding that stores twenty-four views of a menu layout: fourteen plain views, a button,
 * eight text labels and the root layout. A subclass maps the views and passes them in. This class
 * assigns each by position and passes zero local fields, so it observes no data.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.view.MgTypeFacesButton;
import com.dalvivia.common.view.MgTypeFacesTextView;

public abstract class ProfileMenuBinding extends ViewDataBinding {
    public final MXView menuItem1;

    public final MXView menuItem10;

    public final MXView menuItem11;

    public final MXView menuItem12;

    public final MXView menuItem13;

    public final MXView menuItem2;

    public final MXView menuItem3;

    public final MXView menuItem4;

    public final MXView menuItem5;

    public final MXView menuItem6;

    public final MXView menuItem7;

    public final MXView menuItem8;

    public final MXView menuItem9;

    public final MgTypeFacesButton moreOptionButton;

    public final MgTypeFacesTextView navLabel1;

    public final MgTypeFacesTextView navLabel10;

    public final MgTypeFacesTextView navLabel11;

    public final MgTypeFacesTextView navLabel12;

    public final MgTypeFacesTextView navLabel2;

    public final MgTypeFacesTextView navLabel3;

    public final MgTypeFacesTextView navLabel4;

    public final MgTypeFacesTextView navLabel5;

    public final MXView menuItem14;

    public final MXRelativeLayout profileMenuRoot;

    /**
     * Parameter names differ from the fields they fill because each is assigned by position: the
     * fifth, menuItem52, goes to menuItem13, and the last MXView, menuItem133, goes to menuItem14.
     */
    public ProfileMenuBinding(Object _bindingComponent, View _root,
            MXView menuItem12, MXView menuItem22, MXView menuItem32, MXView menuItem42,
            MXView menuItem52, MXView menuItem62, MXView menuItem72, MXView menuItem82,
            MXView menuItem92, MXView menuItem102, MXView menuItem112, MXView menuItem122,
            MXView menuItem13, MgTypeFacesButton moreOptionButton2, MgTypeFacesTextView navLabel13,
            MgTypeFacesTextView navLabel21, MgTypeFacesTextView navLabel32,
            MgTypeFacesTextView navLabel42, MgTypeFacesTextView navLabel52,
            MgTypeFacesTextView navLabel62, MgTypeFacesTextView navLabel72,
            MgTypeFacesTextView navLabel82, MXView menuItem133,
            MXRelativeLayout profileMenuRoot2) {
        super(_bindingComponent, _root, 0);
        // The parameter menuItem12 goes to field menuItem1, while field menuItem12 is filled from
        // menuItem42 below; this. keeps the two apart.
        this.menuItem1 = menuItem12;
        this.menuItem10 = menuItem22;
        this.menuItem11 = menuItem32;
        this.menuItem12 = menuItem42;
        this.menuItem13 = menuItem52;
        this.menuItem2 = menuItem62;
        this.menuItem3 = menuItem72;
        this.menuItem4 = menuItem82;
        this.menuItem5 = menuItem92;
        this.menuItem6 = menuItem102;
        this.menuItem7 = menuItem112;
        this.menuItem8 = menuItem122;
        // Parameter menuItem13 fills field menuItem9; field menuItem13 was set from menuItem52
        // above.
        this.menuItem9 = menuItem13;
        this.moreOptionButton = moreOptionButton2;
        this.navLabel1 = navLabel13;
        // Labels also go by position: navLabel21 fills navLabel10, and navLabel82 fills navLabel5.
        this.navLabel10 = navLabel21;
        this.navLabel11 = navLabel32;
        this.navLabel12 = navLabel42;
        this.navLabel2 = navLabel52;
        this.navLabel3 = navLabel62;
        this.navLabel4 = navLabel72;
        this.navLabel5 = navLabel82;
        this.menuItem14 = menuItem133;
        // MenuGridItemBinding clears its root's tag through this field.
        this.profileMenuRoot = profileMenuRoot2;
    }
}
