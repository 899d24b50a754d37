package app.holder;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 空白占位列表项
 */
public class EmptyViewHolder extends BindingViewHolder<ViewDataBinding, Object> {

    public EmptyViewHolder(View itemView) {
        super(itemView.getContext(), itemView);
    }

    @Override
    public void bindData(Object data, int position) {
    }
}
