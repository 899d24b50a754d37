/*
 * A DWebView that draws a thin horizontal progress bar at its visible top, enables JavaScript and
 * DOM storage, and registers a JsBridge as its JavaScript object. It implements PageController so
 * page scripts can reload, close, go back, retitle and restyle the host activity. Each constructor
 * resolves hostActivity when the context is a ConfigActivity and then calls setupWebView. Most
 * PageController calls do nothing without hostActivity and otherwise post their work to the UI
 * thread. Chrome and view clients live in WebClientImpl, so clients set from outside are stored
 * there rather than registered. File chooser and QQ share results arrive through
 * onChooserDataResult.
 */
package com.jalbevel.ralbera.web.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalbevel.ralbera.web.dsbridge.DWebView;
import com.jalbevel.ralbera.web.dsbridge.ResultCallback;
import com.dalvivia.common.R;
import com.dalvivia.common.config.ConfigActivity;
import com.dalvivia.common.config.common.TopTitleContentActivity;
import com.tencent.tauth.Tencent;

import app.base.BaseRefreshFragment;
import popup.ContentPopupWindow;
import screen.ScreenAdapter;
import share.QqShareHelper;
import share.ShareManager;
import share.ShareMenu;
import share.WeChatShare;
import app.util.Logger;
import app.util.ScreenUtils;
import page.PageController;

public class ProgressWebView extends DWebView implements PageController {
    /**
     * Owns the clients actually registered with the WebView, plus the pending upload callbacks and
     * the camera photo path that onChooserDataResult reads.
     */
    public WebClientImpl webClient;
    /**
     * When true, onResume reloads the page. Set through canRefresh and cleared by reLoad after
     * reloading.
     */
    public boolean reloadOnResume = false;

    public JsBridge webBridge;
    public ProgressBar progressBar;
    /**
     * Read from the Scale styleable and consumed once by onAttachedToWindow.
     */
    public boolean scaleOnAttach;
    /**
     * Null unless the constructing context, or the fragment's activity, is a ConfigActivity; most
     * PageController methods then return without effect.
     */
    public ConfigActivity hostActivity;
    /**
     * Set by overScrollBy when the page is pulled down past its top, and cleared on each touch
     * down and up; WebHostLayout reads it through isTop.
     */
    public boolean atTop = false;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        // 初始化全局上下文
        if (context instanceof ConfigActivity){
            hostActivity = (ConfigActivity) context;
        }
        // Must run after hostActivity is assigned, because the progress bar, WebClientImpl and
        // JsBridge are all created from it.
        setupWebView();
    }

    /**
     * 只有当context是ConfigActivity时才会持有宿主Activity
     * @param context
     */
    public ProgressWebView(Context context) {
        // This constructor reads no attributes, so scaleOnAttach stays false.
        super(context);
        if (context instanceof ConfigActivity){
            hostActivity = (ConfigActivity) context;
        }
        setupWebView();
    }

    /**
     * The host activity is taken from the fragment rather than from its context.
     */
    public ProgressWebView(BaseRefreshFragment context) {
        super(context.getContext());
        init(context.getContext(),null);
        // 初始化全局上下文
        if (context.getActivity() instanceof ConfigActivity){
            hostActivity = (ConfigActivity) context.getActivity();
        }
        setupWebView();
    }

    public void init(Context context, AttributeSet attrs) {
        // Without attributes, scaleOnAttach keeps its default of false.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Scale);
            scaleOnAttach = ta.getBoolean(0, false);
            ta.recycle();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        //初始化
        progressBar = new ProgressBar(hostActivity==null?getContext():hostActivity,
                null,
                android.R.attr.progressBarStyleHorizontal);
        // Full width and ScreenUtils.dipToPx(getContext()) pixels high, placed at 0,0;
        // onScrollChanged moves it to stay at the visible top.
        AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dipToPx(getContext()),0,0);
        progressBar.setLayoutParams(lp);
        Drawable drawable = getResources().getDrawable(R.drawable.web_progress_bar);
        progressBar.setProgressDrawable(drawable);
        addView(progressBar);

        webClient = new WebClientImpl(hostActivity==null?getContext():hostActivity,progressBar);
        // These calls go to super because this class overrides both setters to store clients in
        // webClient instead.
        super.setWebChromeClient(webClient.progressChromeClient);
        super.setWebViewClient(webClient.internalWebViewClient);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        getSettings().setDomStorageEnabled(true);
        getSettings().setDatabaseEnabled(true);
        // Pins text zoom at 100 percent.
        getSettings().setTextZoom(100);
        //允许HTTPS页面加载HTTP图片、音视频等资源
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webBridge = new JsBridge(hostActivity, this);
        addJavascriptObject(webBridge, null);
    }


    /**
     * 获取核心H5调用接口
     */
    public JsBridgeBase getWebBridgeAPI() {
        // Returns the JsBridge created in setupWebView; ThirdWebActivity casts it back to
        // JsBridge.
        return webBridge;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 只在首次附加到窗口时做一次屏幕适配
        if (scaleOnAttach) {
            scaleOnAttach = false;
            ScreenAdapter.getInstance().scaleView(this);
        }
    }

    /**
     * Bouncing and pop gesture requests from the page have no effect in this view.
     */
    @Override
    public void setBouncing(boolean enable) {
    }

    @Override
    public void setPopGesture(boolean enable) {
    }

    public void callNativeMethod(String function, final ResultCallback<String> callback) {

    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // Stored in webClient instead of being registered, so the progress chrome client from
        // setupWebView stays attached to the WebView.
        webClient.webChromeClient = client;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        webClient.webViewClient = client;
    }

    @Override
    public void reLoad() {
        Logger.verbose("ProgressWebView", "reLoad");
        // Reloading and clearing reloadOnResume both happen on the UI thread; without a host
        // activity nothing happens and the flag stays set.
        if (hostActivity != null) {
            hostActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    reload();
                    reloadOnResume = false;
                }
            });

        }
    }

    @Override
    public void closeUI() {
        Logger.verbose("ProgressWebView", "closeUI");
        if (hostActivity != null) {
            hostActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Child views, including the progress bar, are removed before the host
                    // activity finishes.
                    removeAllViews();
                    hostActivity.finish();
                }
            });

        }
    }

    @Override
    public void destroy() {
        // 释放桥接对象持有的引用
        if (webBridge != null) {
            if (webBridge.responseCallback != null) {
                webBridge.responseCallback = null;
            }
            ShareManager shareManager = webBridge.shareDialog;
            if (shareManager != null) {
                WeChatShare weChatShare = shareManager.wechatShare;
                if (weChatShare != null) {
                    // Any failure while unregistering is ignored so the rest of the teardown still
                    // runs.
                    try {
                        LocalBroadcastManager.getInstance(weChatShare.context).unregisterReceiver(weChatShare.receiver);
                    } catch (Exception e) {
                        // 注销失败时忽略
                    }
                    weChatShare.api.detach();
                    weChatShare.api = null;
                    weChatShare.context = null;
                    shareManager.wechatShare = null;
                }
                ShareMenu shareMenu = shareManager.menu;
                if (shareMenu != null) {
                    ContentPopupWindow popupWindow = shareMenu.popupWindow;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    shareManager.menu = null;
                }
                if (shareManager.activity != null) {
                    shareManager.activity = null;
                }
                // Still the same manager as shareManager, since nothing above reassigns
                // webBridge.shareDialog.
                ShareManager currentManager = webBridge.shareDialog;
                currentManager.callback = null;
                currentManager.shareData = null;
                webBridge.shareDialog = null;
            }
            if (webBridge.activity != null) {
                webBridge.activity = null;
            }
            if (webBridge.pageController != null) {
                webBridge.pageController = null;
            }
            if (webBridge.shareInfo != null) {
                webBridge.shareInfo = null;
            }
        }

        super.destroy();
    }


    @Override
    public void goBackWebView() {
        if (hostActivity != null) {
            hostActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Offsets -2, -1, -4 and -3 are tried in that order, and whichever passes
                    // first, goBack moves back exactly one entry. Only when none passes are child
                    // views removed and the activity finished. For example, with one earlier page,
                    // -2 fails, -1 passes and the view goes back once.
                    if (canGoBackOrForward(-2)) {
                        goBack();
                    } else if (canGoBackOrForward(-1)) {
                        goBack();
                    } else if (canGoBackOrForward(-4)) {
                        goBack();
                    } else if (canGoBackOrForward(-3)) {
                        goBack();
                    } else {
                        removeAllViews();
                        hostActivity.finish();
                    }
                }
            });
        }
    }

    @Override
    public void setBackgroundColor(String color) {
        // Null or empty colors, and a missing host, are ignored. Only a TopTitleContentActivity
        // host gets the change, which StatusBarColorApplier applies on the UI thread.
        if (hostActivity == null || TextUtils.isEmpty(color)) {
            return;
        }
        if (hostActivity instanceof TopTitleContentActivity) {
            TopTitleContentActivity nativeActivity = (TopTitleContentActivity) hostActivity;
            nativeActivity.runOnUiThread(new StatusBarColorApplier(nativeActivity, color));
        }
    }

    @Override
    public void setNavigationBarTextStyle(String style) {
        if (hostActivity == null || TextUtils.isEmpty(style)) {
            return;
        }
        if (hostActivity instanceof TopTitleContentActivity) {
            TopTitleContentActivity nativeActivity = (TopTitleContentActivity) hostActivity;
            // Same pattern: only a TopTitleContentActivity host is restyled, by NavBarStyleApplier
            // on the UI thread.
            nativeActivity.runOnUiThread(new NavBarStyleApplier(nativeActivity, style));
        }
    }

    @Override
    public void setTitle(String title) {
        Logger.log(Logger.VERBOSE, title);
        // Only null is filtered here; TitleUpdater later skips empty titles and ones starting with
        // "http".
        if (hostActivity == null || title == null) {
            return;
        }
        if (hostActivity instanceof TopTitleContentActivity) {
            TopTitleContentActivity nativeActivity = (TopTitleContentActivity) hostActivity;
            nativeActivity.runOnUiThread(new TitleUpdater(nativeActivity, title));
        }
    }

    @Override
    public void setTheme(String theme) {
        if (hostActivity == null || TextUtils.isEmpty(theme)) {
            return;
        }
        if (hostActivity instanceof TopTitleContentActivity) {
            TopTitleContentActivity nativeActivity = (TopTitleContentActivity) hostActivity;
            // Theme changes go through ThemeApplier on the UI thread; a ConfigActivity host that
            // is not a TopTitleContentActivity gets nothing.
            nativeActivity.runOnUiThread(new ThemeApplier(nativeActivity, theme));
        }
    }

    /**
     * 处理文件选择及QQ分享的回调
     *
     * @return true 表示文件选择的回调已经处理,false 表示不是文件选择的回调
     */
    public boolean onChooserDataResult(int requestCode, int resultCode, Intent data) {
        // Only codes 554 and 555 are handled as file chooser results. Any other code goes to the
        // Tencent SDK when a QQ share helper exists, and the method returns false.
        if (requestCode != 554 && requestCode != 555) {
            // 非文件选择的回调,交给QQ分享处理
            try {
                ShareManager shareManager = webBridge.shareDialog;
                if (shareManager != null) {
                    QqShareHelper qqShare = shareManager.qqShare;
                    if (qqShare != null) {
                        Tencent.onActivityResultData(requestCode, resultCode, data, qqShare);
                    }
                }
                Logger.log(Logger.DEBUG, "requestCode:" + requestCode + " resultCode:" + resultCode + "   data:" + data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
        // Code 555 delivers a single Uri through uploadMessage, while 554 delivers a Uri array
        // through filePathCallback.
        if (requestCode == 555) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Uri uri;
                    // Without result data, the camera photo path stored in webClient is used, so a
                    // camera capture still returns its file; with neither, the callback receives
                    // null.
                    if (data == null) {
                        String photoPath = webClient.cameraPhotoPath;
                        uri = photoPath != null ? Uri.parse(photoPath) : null;
                    } else {
                        uri = data.getData();
                    }
                    webClient.uploadMessage.onReceiveValue(uri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A cancelled pick still answers the pending callback with null, because WebView
                // waits for every chooser callback to be answered. The callback is cleared
                // afterwards in both cases.
                ValueCallback<Uri> callback = webClient.uploadMessage;
                if (callback != null) {
                    callback.onReceiveValue(null);
                }
            }
            webClient.uploadMessage = null;
        } else {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Uri[] uris;
                    if (data == null) {
                        String photoPath = webClient.cameraPhotoPath;
                        if (photoPath != null) {
                            uris = new Uri[]{Uri.parse(photoPath)};
                        } else {
                            uris = null;
                        }
                    } else {
                        // Only the intent's data string is read, so at most one Uri is delivered.
                        String dataString = data.getDataString();
                        if (dataString != null) {
                            uris = new Uri[]{Uri.parse(dataString)};
                        } else {
                            uris = null;
                        }
                    }
                    webClient.filePathCallback.onReceiveValue(uris);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ValueCallback<Uri[]> callback = webClient.filePathCallback;
                if (callback != null) {
                    callback.onReceiveValue(null);
                }
            }
            webClient.filePathCallback = null;
        }
        return true;
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Moving the bar to the scroll offset keeps it at the visible top-left; after scrolling to
        // t = 800 it sits at y = 800 in content coordinates.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when canRefresh(true) was called earlier; reLoad then clears the flag.
        if (reloadOnResume) {
            reLoad();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both down and up clear atTop, so it can only become true through an overscroll during
        // the current gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                atTop = false;
                break;
            case MotionEvent.ACTION_UP:
                atTop = false;

                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // atTop turns true when the page is at or above scroll 0 and the drag keeps pulling down,
        // which gives a negative deltaY. For example, scrollY 0 with deltaY -12 sets it, while
        // deltaY 5 leaves it false.
        if (scrollY <= 0 && !atTop) {
            if (deltaY < 0) {
                atTop = true;
            }
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                maxOverScrollY, isTouchEvent);
    }

    public void canRefresh(boolean reloadOnResume) {
        this.reloadOnResume = reloadOnResume;
    }

    /**
     * True only from a downward pull past the page top until the next touch down or up.
     */
    public boolean isTop() {
        return atTop;
    }
}
