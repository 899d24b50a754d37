package app.holder;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可绑定数据的列表项
 */
public abstract class BindableViewHolder<T> extends RecyclerView.ViewHolder {
    public Context context;
    public Fragment fragment;

    public BindableViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public abstract void bindData(T data, int position);

    /**
     * 局部刷新（带 payload 的更新）
     */
    public void onDataUpdated(T data, int position) {
    }

    public void onAttached() {
    }

    public void onRelease() {
    }
}
