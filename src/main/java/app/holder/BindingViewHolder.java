package app.holder;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 持有数据绑定对象的列表项
 */
public abstract class BindingViewHolder<B extends ViewDataBinding, T> extends BindableViewHolder<T> {
    public B viewBinding;

    public BindingViewHolder(Context context, B viewBinding) {
        super(context, viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    public BindingViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
