/*
 * Keeps one MXRelativeLayout as a public final field, stored after ViewDataBinding gets the
 * component, the root view and 0 observed local fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXRelativeLayout;

public abstract class RelativeRootBaseBinding extends ViewDataBinding {
    @NonNull
    public final MXRelativeLayout rootLayout;

    public RelativeRootBaseBinding(Object bindingComponent, View root, MXRelativeLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
