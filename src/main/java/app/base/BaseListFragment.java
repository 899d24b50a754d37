package app.base;

import androidx.databinding.ViewDataBinding;

/**
 * 基准的列表数据界面Fragment
 */
public abstract class BaseListFragment<D extends ViewDataBinding> extends BaseRefreshFragment<D> {
}
