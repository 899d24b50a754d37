/*
 * Base binding holding an edit field, a send text view and a plain view for an edit bar layout;
 * subclasses supply the views, and the zero passed up means no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXEditText;
import com.dalvivia.base.view.baseview.MXTextView;
import com.dalvivia.base.view.baseview.MXView;

public abstract class EditBarBinding extends ViewDataBinding {
    public final MXView curveRect;

    public final MXEditText etData;

    public final MXTextView tvSend;

    public EditBarBinding(Object _bindingComponent, View _root, MXEditText etData2,
            MXTextView tvSend2, MXView curveRect2) {
        super(_bindingComponent, _root, 0);
        this.etData = etData2;
        this.tvSend = tvSend2;
        this.curveRect = curveRect2;
    }
}
