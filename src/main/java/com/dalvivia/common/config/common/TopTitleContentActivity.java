/*
 * Container activity with a top title bar, a back area and loading, no-data and no-network panels
 * from R.layout.activity_top_title_content, hosting the content fragment in R.id.fragment_content.
 * Its final initViews() finds the bar's views, moves the title bar below the status bar, wires the
 * reload button, and only then lets ContentActivity create and attach the fragment. initView()
 * wires the back area and sets the title from the bundle's "title" entry. It extends the raw
 * ContentActivity, so contentFragment is typed as a plain ContentView here.
 */
package com.dalvivia.common.config.common;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalbevel.ralbera.R;
import com.dalvivia.common.view.MgTypeFacesButton;

import click.SafeClickListener;
import j6.ContentView;
import app.util.FileUtils;

/**
 *  描述：带顶部标题栏的容器界面
 */
public abstract class TopTitleContentActivity<V extends ContentView> extends ContentActivity {

    public FrameLayout contentLayout;
    public LinearLayout rootLayout;
    public RelativeLayout titleLayout;
    public MgTypeFacesButton loadButton;
    public LinearLayout backLayout;

    public TextView titleText;
    public TextView backIcon;
    public TextView rightIcon;
    public TextView leftIcon;



    @Override
    public final int getLayoutId() {
        return R.layout.activity_top_title_content;
    }

    @Override
    public final int getContainerId() {
        return R.id.fragment_content;
    }

    /**
     * Uses GONE rather than INVISIBLE, so the icon takes no space; before initViews() has run
     * leftIcon is null and the call does nothing.
     */
    public final void setLeftIconVisible(boolean visible) {
        if (visible) {
            if (leftIcon != null) {
                leftIcon.setVisibility(View.VISIBLE);
            }
        } else {
            if (leftIcon != null) {
                leftIcon.setVisibility(View.GONE);
            }
        }
    }




    @Override
    public final void initViews() {
        rootLayout = findViewById(R.id.ll_root);

        //顶部标题栏
        titleText = findViewById(R.id.top_center_title);
        backIcon = findViewById(R.id.top_icon_back);
        rightIcon = findViewById(R.id.top_right_title);
        rightIcon = findViewById(R.id.top_right_icon);
        leftIcon = findViewById(R.id.top_left_icon);
        backLayout = findViewById(R.id.ll_top_back);
        titleLayout = findViewById(R.id.rl_top_title);
        contentLayout = findViewById(R.id.fragment_content);


        //加载上中下间距
        RelativeLayout llt_loading = findViewById(R.id.loading_content);
        //无数据
        RelativeLayout llt_no_data = findViewById(R.id.llt_no_data);
        TextView tv_tips_title = findViewById(R.id.tv_tips_title);
        TextView tv_tips_desc = findViewById(R.id.tv_tips_desc);
        //无网络
        RelativeLayout llt_no_net = findViewById(R.id.llt_no_net);
        loadButton = findViewById(R.id.bt_load);


        //初始化沉浸式栏
        ViewGroup.LayoutParams params = titleLayout.getLayoutParams();


        // Only LinearLayout or RelativeLayout params get the margin: a 72 px status bar, for
        // example, gives topMargin 72 so the bar starts just below it; other param types are left
        // unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) params;
            lp.topMargin = FileUtils.getStatusBarHeight(this);

            titleLayout.setLayoutParams(lp);
        } else if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) params;
            lp.topMargin = FileUtils.getStatusBarHeight(this);
            titleLayout.setLayoutParams(lp);
        }


        // A click reruns loadData() and then asks the fragment to reload; contentFragment is read
        // at click time, so it sees the fragment that super.initViews() creates afterwards.
        loadButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) {
                    return;
                }
                loadData();
                ContentView topView = contentFragment;
                if (topView != null) {
                    topView.reload();
                }
            }
        });

        // Called last, so the fragment is created and committed only after the views and the
        // reload listener are set.
        super.initViews();
    }


    @Override
    public void initView() {
        backLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) {
                    return;
                }
                hideKeyboard();
                onBackPressed();
            }
        });
        // Without a bundle the back listener is still set but the title keeps its layout text; an
        // empty or missing "title" entry leaves it too.
        if (bundle == null) {
            return;
        }

        if (!TextUtils.isEmpty(bundle.getString("title"))) {
            titleText.setText(bundle.getString("title"));
        }

    }


}
