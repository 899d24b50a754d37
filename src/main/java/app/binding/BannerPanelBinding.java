/*
 * Base binding holding the Banner view as bnMain; the zero passed to ViewDataBinding means it
 * observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.common.scrollbanner.Banner;

public abstract class BannerPanelBinding extends ViewDataBinding {
    public final Banner bnMain;

    public BannerPanelBinding(Object _bindingComponent, View _root, Banner bnMain2) {
        super(_bindingComponent, _root, 0);
        this.bnMain = bnMain2;
    }
}
