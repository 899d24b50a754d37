/*
 * Base binding holding a single edit field for a search box; a subclass supplies the view, and no
 * data fields are observed.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXEditText;

public abstract class SearchBoxBinding extends ViewDataBinding {
    public final MXEditText scenicSearchBox;

    public SearchBoxBinding(Object _bindingComponent, View _root, MXEditText scenicSearchBox2) {
        super(_bindingComponent, _root, 0);
        this.scenicSearchBox = scenicSearchBox2;
    }
}
