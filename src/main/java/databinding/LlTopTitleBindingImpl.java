package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding the common module's mapper returns for its layout (root only, see RootOnlyBinding). */
public final class LlTopTitleBindingImpl extends RootOnlyBinding {
    public LlTopTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
