/*
 * Base binding holding the root layout, a horizontally sliding container and a page indicator of a
 * slide banner layout, as passed in by a subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalbevel.ralbera.view.IndicatorView;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.common.view.HorizontalSlideLinearLayout;

public abstract class SlideBannerBinding extends ViewDataBinding {
    public final MXRelativeLayout rootContainer;

    public final IndicatorView pageIndicatorView;

    public final HorizontalSlideLinearLayout slideContainer;

    public SlideBannerBinding(Object _bindingComponent, View _root, MXRelativeLayout rootContainer2,
            HorizontalSlideLinearLayout slideContainer2, IndicatorView pageIndicatorView2) {
        super(_bindingComponent, _root, 0);
        // Each field is final and set once here, so views cannot be swapped after construction.
        this.rootContainer = rootContainer2;
        this.slideContainer = slideContainer2;
        this.pageIndicatorView = pageIndicatorView2;
    }
}
