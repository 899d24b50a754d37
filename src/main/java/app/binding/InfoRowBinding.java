/*
 * Stores four view references for one row layout, a linear root and three text views, each
 * assigned once in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXTextView;

public abstract class InfoRowBinding extends ViewDataBinding {
    public final MXLinearLayout rootLayout;

    public final MXTextView labelText;

    public final MXTextView valueText;

    public final MXTextView hintText;

    public InfoRowBinding(Object obj, View view, MXLinearLayout rootLayout, MXTextView labelText, MXTextView valueText, MXTextView hintText) {
        // Zero local observable fields, so nothing in this binding is watched for changes.
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
    }
}
