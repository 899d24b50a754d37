package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.dalvivia.base.lib.BaseActivity;

import j6.ContentView;

/**
 * 基准Fragment：加载布局，依次回调 initView、initHandler、initRecycler、initData、loadData
 */
public abstract class BaseFragment extends ContentView {
    public View rootView;
    public Context hostContext;
    public FragmentActivity activity;
    public BaseActivity baseActivity;
    private boolean lazyLoaded;

    public abstract int getLayoutId();

    public void onInit() {
    }

    public void initView() {
    }

    public void initHandler() {
    }

    public void initRecycler() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    /**
     * 第一次显示时调用
     */
    public void lazyLoad() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
        activity = getActivity();
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutId() != 0) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            bindViews(this, rootView);
        }
        return rootView;
    }

    /**
     * 有 ButterKnife 生成的 <类名>_ViewBinding 时，用它绑定 @BindView 字段
     */
    public static void bindViews(Object target, View root) {
        try {
            Class<?> bindingClass = Class.forName(target.getClass().getName() + "_ViewBinding");
            bindingClass.getConstructor(target.getClass(), View.class).newInstance(target, root);
        } catch (ClassNotFoundException e) {
            // 没有 @BindView 字段
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to bind views for " + target.getClass().getName(), e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initHandler();
        initRecycler();
        initData();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            lazyLoad();
        }
    }
}
