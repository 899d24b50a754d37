/*
 * Keeps one recycler view as a public final field, handed in by a subclass and stored after
 * ViewDataBinding is given the component, the root and 0 observed local fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXRecyclerView;

public abstract class RecyclerRootBaseBinding extends ViewDataBinding {
    @NonNull
    public final MXRecyclerView recyclerView;

    public RecyclerRootBaseBinding(Object bindingComponent, View root, MXRecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
