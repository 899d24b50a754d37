/*
 * Base binding holding a button, an edit field and a hint text view for a search input; it only
 * stores the views a subclass passes in.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXEditText;
import com.dalvivia.base.view.baseview.MXTextView;
import com.dalvivia.common.view.MgTypeFacesButton;

public abstract class SearchInputBinding extends ViewDataBinding {
    public final MgTypeFacesButton btnCancel;

    public final MXEditText etSearch;

    public final MXTextView tvSearchHintText;

    public SearchInputBinding(Object _bindingComponent, View _root, MgTypeFacesButton btnCancel2,
            MXEditText etSearch2, MXTextView tvSearchHintText2) {
        // Zero local fields: this binding observes no data.
        super(_bindingComponent, _root, 0);
        this.btnCancel = btnCancel2;
        this.etSearch = etSearch2;
        this.tvSearchHintText = tvSearchHintText2;
    }
}
