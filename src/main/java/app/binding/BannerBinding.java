/*
 * Holds two view references for a banner layout: a root typed only as View and a relative content
 * container. The two constructors differ only in the root's declared type, ConstraintLayout or
 * SwitchButton, so either widget can fill the same field.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.common.switchview.SwitchButton;

public abstract class BannerBinding extends ViewDataBinding {
    public final View rootView;

    public final MXRelativeLayout contentLayout;

    public BannerBinding(Object obj, View view, ConstraintLayout rootView, MXRelativeLayout contentLayout) {
        super(obj, view, 0);
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    public BannerBinding(Object obj, View view, SwitchButton rootView, MXRelativeLayout contentLayout) {
        super(obj, view, 0);
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }
}
