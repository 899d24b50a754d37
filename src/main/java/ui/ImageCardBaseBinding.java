package ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The type of the recharge tier card's binding; the card's views are only type-checked by its subclass.
 */
public abstract class ImageCardBaseBinding extends ViewDataBinding {
    public ImageCardBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
