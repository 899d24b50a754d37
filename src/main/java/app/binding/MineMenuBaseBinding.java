/*
 * Keeps the bindings of four included menu rows as public final fields: three TextPairBaseBinding
 * and one AvatarBaseBinding, with secondItem the only avatar row. The subclass supplies them in
 * this argument order.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MineMenuBaseBinding extends ViewDataBinding {
    @NonNull
    public final app.binding.TextPairBaseBinding firstItem;
    @NonNull
    public final app.binding.AvatarBaseBinding secondItem;
    @NonNull
    public final app.binding.TextPairBaseBinding thirdItem;
    @NonNull
    public final app.binding.TextPairBaseBinding fourthItem;

    public MineMenuBaseBinding(Object bindingComponent, View root, app.binding.TextPairBaseBinding firstItem, app.binding.AvatarBaseBinding secondItem, app.binding.TextPairBaseBinding thirdItem, app.binding.TextPairBaseBinding fourthItem) {
        // The third argument is 4 here, while the other base bindings pass 0.
        super(bindingComponent, root, 4);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
    }
}
