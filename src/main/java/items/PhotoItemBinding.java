package items;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of one photo cell (item_one_photo): the photo and the frame around it.
 */
public abstract class PhotoItemBinding extends ViewDataBinding {
    public final View container;
    public final ImageView imageView;

    public PhotoItemBinding(Object bindingComponent, View root, View container, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.imageView = imageView;
    }
}
