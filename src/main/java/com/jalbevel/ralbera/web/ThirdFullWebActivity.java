/*
 * A full-screen activity without a title bar that puts a WebFragment, built from the activity's
 * bundle, into the container view. It forwards activity results to that fragment's ProgressWebView
 * so file chooser and QQ share callbacks can complete.
 */
package com.jalbevel.ralbera.web;

import android.content.Intent;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.web.webview.ProgressWebView;
import com.dalvivia.common.config.common.ContentActivity;

import base.BaseFragment;
import databinding.ActivityNoTitleContentBindingImpl;
import webpage.WebFragment;

/**
 * 类描述：全屏网页
 */
public class ThirdFullWebActivity extends ContentActivity<ActivityNoTitleContentBindingImpl, BaseFragment> {

    @Override
    public final int getContainerId() {
        return R.id.container;
    }

    @Override
    public final int getLayoutId() {
        // The layout must contain the view that getContainerId returns.
        return R.layout.activity_no_title_content;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final BaseFragment createContent() {
        // The fragment receives the activity's bundle as its arguments.
        WebFragment fragment = new WebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void loadData() {

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on only when the content is a WebFragment whose web view exists;
        // otherwise they stop at the base class.
        if (contentFragment != null && (contentFragment instanceof WebFragment)) {
            ProgressWebView webView = ((WebFragment) contentFragment).webView;
            if (webView != null) {
                webView.onChooserDataResult(requestCode, resultCode, data);
            }
        }
    }
}
