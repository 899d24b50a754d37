/*
 * Fixes the startup order for every subclass: initData runs before the activity_vip layout is set,
 * then the decor view's views are bound, then initView and afterInit run, in that order.
 */
package com.jalbevel.ralbera.system;

import com.jalbevel.ralbera.R;
import android.os.Bundle;

import base.BaseFragment;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity extends SupportActivity {

    public void afterInit(){}
    public abstract void initView();
    /**
     * Declared final so subclasses cannot reorder these steps; initData therefore must not touch
     * views, which do not exist yet.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setContentView(R.layout.activity_vip);
        BaseFragment.bindViews(this, this.getWindow().getDecorView());
        //初始化界面
        initView();
        //执行数据初始化完毕后，执行的操作；常用于数据初始化之后出发UI事件上;
        afterInit();
    }
    public abstract void initData();
}
