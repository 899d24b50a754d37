/*
 * Variant of the title container that uses R.layout.activity_top_tran_title_content, where the
 * title bar sits over a separate top background view. The final initViews() moves the title bar
 * down by the status bar height and makes the background taller by the same amount. It then wires
 * the reload button and hands over to ContentActivity to attach the fragment. initView() only sets
 * a BackClickListener on the back area.
 */
package com.dalvivia.common.config.common;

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
 *  描述：带透明顶部标题栏的容器界面
 */
public abstract class TopTitleTranContentActivity<V extends ContentView> extends ContentActivity {


    public LinearLayout backLayout;

    public RelativeLayout titleLayout;
    public TextView titleText;
    /**
     * Background strip behind the title bar; initViews() makes it taller by the status bar height.
     */
    public View topBackground;
    public MgTypeFacesButton loadButton;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_top_tran_title_content;
    }

    @Override
    public final int getContainerId() {
        return R.id.fragment_content;
    }

    @Override
    public final void initViews() {
        LinearLayout rootLayout = findViewById(R.id.ll_root);
        RelativeLayout top_content = findViewById(R.id.ll_top_content);
        //顶部标题栏
        titleText = findViewById(R.id.top_center_title);
        TextView backIcon = findViewById(R.id.top_icon_back);
        TextView rightIcon = findViewById(R.id.top_right_title);//右边文字
        rightIcon = findViewById(R.id.top_right_icon);
        TextView leftIcon = findViewById(R.id.top_left_icon);
        backLayout = findViewById(R.id.ll_top_back);
        titleLayout = findViewById(R.id.rl_top_title);
        FrameLayout contentLayout = findViewById(R.id.fragment_content);
        //加载上中下间距
        RelativeLayout llt_loading = findViewById(R.id.loading_content);
        topBackground = findViewById(R.id.v_top_bg);
        //无数据
        RelativeLayout llt_no_data = findViewById(R.id.llt_no_data);
        TextView tv_tips_title = findViewById(R.id.tv_tips_title);
        TextView tv_tips_desc = findViewById(R.id.tv_tips_desc);
        //无网络
        RelativeLayout llt_no_net = findViewById(R.id.llt_no_net);
        loadButton = findViewById(R.id.bt_load);
        //初始化沉浸式栏
        ViewGroup.LayoutParams params = titleLayout.getLayoutParams();
        // Same status bar offset as in the plain title container: a 72 px status bar gives
        // topMargin 72 for LinearLayout or RelativeLayout params, and other types are left as they
        // are.
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) params;
            lp.topMargin = FileUtils.getStatusBarHeight(this);

            titleLayout.setLayoutParams(lp);
        } else if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) params;
            lp.topMargin = FileUtils.getStatusBarHeight(this);
            titleLayout.setLayoutParams(lp);
        }
        // The background's height becomes status bar height plus its layout height, e.g. 72 + 144
        // = 216 px, so it covers the area under the status bar and behind the shifted title bar.
        ViewGroup.LayoutParams layoutParams = topBackground.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutParams;
            lp.height = FileUtils.getStatusBarHeight(this) + layoutParams.height;
            topBackground.setLayoutParams(lp);
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutParams;
            lp.height = FileUtils.getStatusBarHeight(this) + layoutParams.height;
            topBackground.setLayoutParams(lp);
        }


        // Reruns loadData() and then the fragment's reload(); contentFragment is read at click
        // time, after super.initViews() has set it.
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

        // Last, so ContentActivity creates and commits the fragment only after the bar and
        // background are sized.
        super.initViews();
    }


    @Override
    public void initView() {

        // Back clicks go through BackClickListener, which hides the keyboard before calling
        // onBackPressed().
        backLayout.setOnClickListener(new BackClickListener(TopTitleTranContentActivity.this));

    }

}
