/*
 * Hosts a WebFragment under the title bar of TopTitleContentActivity and wires the bar's buttons
 * in loadData. The back layout steps back inside the page, and the left icon closes the activity.
 * The right icon, made visible here, opens sharing through the web view's JsBridge. Activity
 * results are forwarded to the ProgressWebView so chooser and QQ share callbacks complete.
 */
package com.jalbevel.ralbera.web;

import android.content.Intent;
import android.view.View;

import com.jalbevel.ralbera.web.webview.JsBridge;
import com.jalbevel.ralbera.web.webview.ProgressWebView;
import com.dalvivia.common.config.common.TopTitleContentActivity;

import base.BaseFragment;
import webpage.WebFragment;

/**
 * 类描述：带标题栏的网页
 */
public class ThirdWebActivity extends TopTitleContentActivity<WebFragment> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final BaseFragment createContent() {
        // The fragment receives the activity's bundle as its arguments.
        WebFragment fragment = new WebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void loadData() {
        // Back navigates within the web page instead of leaving the activity; nothing happens if
        // the content is not a WebFragment.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentFragment != null && (contentFragment instanceof WebFragment)) {
                    ((WebFragment) contentFragment).goBack();
                }
            }
        });
        // The left icon finishes the activity at once, whatever the page history.
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightIcon.setVisibility(View.VISIBLE);
        // The handler casts the bridge API to JsBridge, the type ProgressWebView creates in
        // setupWebView.
        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((JsBridge) ((WebFragment) contentFragment).webView.getWebBridgeAPI()).showShare("", null);
            }
        });
    }

    @Override
    public final void initView() {
        super.initView();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded only when the content is a WebFragment whose web view exists.
        if (contentFragment != null && (contentFragment instanceof WebFragment)) {
            ProgressWebView webView = ((WebFragment) contentFragment).webView;
            if (webView != null) {
                webView.onChooserDataResult(requestCode, resultCode, data);
            }
        }
    }
}
