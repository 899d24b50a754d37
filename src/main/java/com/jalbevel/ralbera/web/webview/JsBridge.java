/*
 * Handles named calls from web page script, each taking a message object and a result handler.
 * Most calls read fields from a JSONObject message, act through PageController, SchemeManager,
 * ShareManager or a toast, and then answer the handler with "" on success or "error" on failure.
 * Calls that return data store their handler in responseCallback. postSuccessData and the error
 * posters then send a JSON reply to it. Sharing uses two kinds of shared state. shareInfo is
 * filled by showShareMenus and read by showShare. Share results come back through shareCallback to
 * whichever handler responseCallback holds at that moment.
 */
package com.jalbevel.ralbera.web.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.UserInfoBean;
import com.jalbevel.ralbera.web.dsbridge.ResultCallback;
import com.dalvivia.common.config.ConfigActivity;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import app.core.AppContext;

import app.user.UserManager;

import app.base.SchemeManager;

import app.util.AppVersionUtil;
import app.util.CommonUtils;
import app.util.FileUtils;
import app.util.Logger;

import share.ShareData;
import share.ShareManager;

import toast.ToastUtil;

import page.PageController;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsBridge extends JsBridgeBase{
    public ConfigActivity activity;
    /**
     * Holds the handler of the most recent data-returning call, so a later call replaces it before
     * an earlier asynchronous reply, such as a share result, is sent.
     */
    public ResultCallback<String> responseCallback;
    public ResultCallback<String> loginCallback;
    public ResultCallback<String> refreshCallback;
    public ShareManager shareDialog;
    public PageController pageController;

    public final String tag = JsBridge.class.getSimpleName();

    public JsBridge(ConfigActivity activity, PageController controller){
        this.activity = activity;
        shareDialog = new ShareManager(activity);
        // The shareCallback field initializer runs before this constructor body, so the callback
        // is already set when it is handed to the ShareManager.
        shareDialog.callback = shareCallback;
        shareDialog.pageController = controller;
        pageController = controller;
    }

    /**
     * Sends {"code":200,"result":"ok","data":o}, leaving out "data" when o is null. It does
     * nothing if no handler has been stored yet.
     */
    public final void postSuccessData(Object o){
        if (responseCallback != null){
            Map<String, Object> map = new HashMap<>();
            map.put("code", 200);
            map.put("result", "ok");
            if (o != null){
                map.put("data", o);
            }
            String jsStr = JSON.toJSONString(map);
            Logger.verbose(tag, "postSuccessDataToJs=" + jsStr);
            responseCallback.onResult(jsStr);
        }
    }

    /**
     * Replies with code -1 and the localized JSON-error string; shareCallback uses it when a share
     * fails.
     */
    private void postDataErrorToJs() {
        String errorMsg = activity.getString(R.string.str_json_data_error);
        if (responseCallback != null){
            Map<String, Object> map = new HashMap<>();
            map.put("code", -1);
            map.put("result", errorMsg);
            String jsStr = JSON.toJSONString(map);
            Logger.warn(tag, "postDataErrorToJs=" + jsStr);
            responseCallback.onResult(jsStr);
        }
    }

    /**
     * Replies with code 403 and a fixed message; getUserInfo sends it when no user info is held.
     */
    private void postDataUserInfoErrorToJs() {
        if (responseCallback != null){
            Map<String, Object> map = new HashMap<>();
            String errorMsg = "\u7528\u6237\u672a\u767b\u5f55\uff01";
            map.put("code", 403);
            map.put("result", errorMsg);
            String jsStr = JSON.toJSONString(map);
            Logger.warn(tag, "postDataErrorToJs=" + jsStr);
            responseCallback.onResult(jsStr);
        }
    }


    /**
     * Keeps the handler in loginCallback and sends no reply here.
     */
    @JavascriptInterface
    public void login(Object msg, ResultCallback<String> handler) {
        loginCallback = handler;
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);
    }

    @JavascriptInterface
    public void onUserCaptureScreen(Object msg, ResultCallback<String> handler) {
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);
    }

    @JavascriptInterface
    public void refreshUserInfo(Object msg, ResultCallback<String> handler) {
        refreshCallback = handler;
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);
    }

    @JavascriptInterface
    public void goHome(Object msg, ResultCallback<String> handler) {
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);
        SchemeManager.getInstance().openHome();
    }

    /**
     * Replies "error" when no PageController was given to the constructor, and "" after asking it
     * to close.
     */
    @JavascriptInterface
    public void closeWebView(Object msg, ResultCallback<String> handler) {
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);
        if (pageController != null){
            pageController.closeUI();
        }else{
            handler.onResult("error");
            return;
        }
        handler.onResult("");
    }

    @JavascriptInterface
    public void goBackWebView(Object msg, ResultCallback<String> handler) {
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);
        if (pageController != null){
            pageController.goBackWebView();
        }else{
            handler.onResult("error");
            return;
        }
        handler.onResult("");
    }

    /**
     * A missing "title" key makes getString throw, so the reply is "error". An empty title changes
     * nothing but still replies "".
     */
    @JavascriptInterface
    public void setWebviewTitle(Object msg, ResultCallback<String> handler) {
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);
        try {
            JSONObject jsObj = (JSONObject) msg;
            String content = jsObj.getString("title");
            if (!TextUtils.isEmpty(content)){
                if (pageController != null){
                    pageController.setTitle(content);
                }else{
                    handler.onResult("error");
                    return;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            handler.onResult("error");
            return;
        }
        handler.onResult("");
    }

    /**
     * Opens the decoded url through SchemeManager. When navHidden is "1", it first adds a
     * fullScreen=true query parameter.
     */
    @JavascriptInterface
    public void jumpPage(Object msg, ResultCallback<String> handler) {
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);
        try {
            JSONObject json = (JSONObject) msg;
            String url = json.getString("url");
            // Example: url "page%3Fid%3D7" decodes to "page?id=7", which contains '?', so
            // "&fullScreen=true" is appended. The final decode then gives
            // "page?id=7&fullScreen=true".
            if (json.has("navHidden") && "1".equals(json.getString("navHidden"))){
                // The url arrives URL-encoded, so its query mark is looked for after decoding.
                if (URLDecoder.decode(url, "UTF-8").contains("?")){
                    url = url + "&fullScreen=true";
                }else{
                    url = url + "?fullScreen=true";
                }
            }
            if (!TextUtils.isEmpty(url)){
                // This decode is done once, after any parameter is appended, so the appended text
                // passes through unchanged.
                url = URLDecoder.decode(url,"UTF-8");
                SchemeManager.getInstance().navigateUrl(activity, url);
            }
        }catch (Exception e){
            e.printStackTrace();
            handler.onResult("error");
            return;
        }
        handler.onResult("");
    }

    @JavascriptInterface
    public void feedback(Object msg, ResultCallback<String> handler) {
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);
    }

    /**
     * All five keys are read with getString, so a missing key raises JSONException and the reply
     * is "error" before anything is shared.
     */
    @JavascriptInterface
    public void shareTo(Object msg, ResultCallback<String> handler) {
        // Stored so that shareCallback can report the share outcome to this same handler later.
        responseCallback = handler;
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);
        JSONObject json = (JSONObject) msg;
        final ShareData shareData = new ShareData();
        // share target id; -1 when the type is not known
        int channel = -1;
        try {
            shareData.title = json.getString("title");
            shareData.summary = json.getString("shareDesc");
            shareData.targetUrl = json.getString("shareUrl");
            shareData.imageUrl = json.getString("shareIcon");
            String style = json.getString("style");
            // style "0" gives share type 2, "1" gives 3, and any other value gives 1.
            if ("0".equals(style)){
                shareData.type = 2;
            }else if ("1".equals(style)){
                shareData.type = 3;
            }else{
                shareData.type = 1;
            }
            String type = json.getString("type");
            // Each of the five known type strings maps to its own channel number from 1 to 5; any
            // other value keeps channel -1.
            if ("moments".equals(type)){
                channel = 4;
            }else{
                if ("wechat".equals(type)){
                    channel = 3;
                }else if ("qq".equals(type)){
                    channel = 1;
                }else if ("weibo".equals(type)){
                    channel = 5;
                }else if ("qzone".equals(type)){
                    channel = 2;
                }
            }
            final int scMenuType = channel;
            // Posted to the UI thread. The "" reply below is sent without waiting, and the share
            // result comes later through shareCallback.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (shareDialog != null){
                        shareDialog.share(scMenuType, shareData);
                    }
                }
            });
        }catch (JSONException e){
            Logger.warn(tag, "share error:"+e);
            handler.onResult("error");
            return;
        }
        handler.onResult("");
    }

    /**
     * Only records the share content in shareInfo for a later showShare call. It reads the
     * description from "desc" rather than "shareDesc".
     */
    @JavascriptInterface
    public void showShareMenus(Object msg, ResultCallback<String> handler) {
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);
        JSONObject json = (JSONObject) msg;
        final ShareData shareData = new ShareData();
        try {
            shareData.title = json.getString("title");
            shareData.summary = json.getString("desc");
            shareData.targetUrl = json.getString("shareUrl");
            shareData.imageUrl = json.getString("shareIcon");
            // When style is absent, the type defaults to 2, the same as style "0".
            if (json.has("style") ){
                String style = json.getString("style");
                if ("0".equals(style)){
                    shareData.type = 2;
                }else if ("1".equals(style)){
                    shareData.type = 3;
                }else{
                    shareData.type = 1;
                }
            }else{
                shareData.type = 2;
            }
            shareInfo = shareData;
        }catch (JSONException e){
            Logger.warn(tag, "share error:"+e);
            handler.onResult("error");
            return;
        }
        handler.onResult("");
    }

    /**
     * Shows whatever shareInfo holds, so showShareMenus must run first to set it.
     */
    @JavascriptInterface
    public void showShare(Object msg, ResultCallback<String> handler) {
        Logger.log(Log.DEBUG, "msg-->"+msg);
        Logger.log(Log.DEBUG, "handler-->"+handler);
        if (shareDialog != null){
            shareDialog.showShare(shareInfo);
        }
        // This call, unlike the others, checks the handler for null before replying.
        if (handler != null){
            handler.onResult("");
        }
    }

    @JavascriptInterface
    public void backToFront(Object msg, ResultCallback<String> handler) {
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);

    }

    @JavascriptInterface
    public void sendToClipboard(Object msg, ResultCallback<String> handler) {
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);
    }

    /**
     * Shows the content with the application context. An empty content skips the toast but still
     * replies "".
     */
    @JavascriptInterface
    public void showToast(Object msg, ResultCallback<String> handler) {
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);
        try {
            JSONObject jsObj = (JSONObject) msg;
            String content = jsObj.getString("content");
            if (!TextUtils.isEmpty(content)){
                ToastUtil.show(AppContext.instance, content);
            }
        }catch (Exception e){
            e.printStackTrace();
            handler.onResult("error");
            return;
        }
        handler.onResult("");
    }

    /**
     * Passes a non-empty url to SchemeManager to open outside the WebView. A missing "url" key
     * replies "error".
     */
    @JavascriptInterface
    public void openBrowser(Object msg, ResultCallback<String> handler) {
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);
        try {
            JSONObject jsObj = (JSONObject) msg;
            String mUrl = jsObj.getString("url");
            if (!TextUtils.isEmpty(mUrl)){
                SchemeManager.getInstance().openExternal(mUrl);
            }
        }catch (Exception e){
            e.printStackTrace();
            handler.onResult("error");
            return;
        }
        handler.onResult("");
    }

    @JavascriptInterface
    public void jumpOtherApp(Object msg, ResultCallback<String> handler) {
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);
    }

    /**
     * Applies only the keys present in the message. If the message or PageController is null,
     * nothing is applied and the reply is still "".
     */
    @JavascriptInterface
    public void setWebview(Object msg, ResultCallback<String> handler) {
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);
        try {
            JSONObject json = (JSONObject) msg;
            if (json != null && pageController != null){
                if (json.has("theme")){
                    String theme = json.getString("theme");
                    pageController.setTheme(theme);
                }

                if (json.has("backgroundColor")){
                    String backgroundColor = json.getString("backgroundColor");
                    pageController.setBackgroundColor(backgroundColor);
                }

                if (json.has("navigationBarTextStyle")){
                    String navigationBarTextStyle = json.getString("navigationBarTextStyle");
                    pageController.setNavigationBarTextStyle(navigationBarTextStyle);
                }

                if (json.has("bouncing")){
                    // getBoolean throws on a value it cannot read as a boolean. Settings applied
                    // before that key stay applied, and the reply is "error".
                    boolean bouncing = json.getBoolean("bouncing");
                    pageController.setBouncing(bouncing);
                }

                if (json.has("popGesture")){
                    boolean popGesture = json.getBoolean("popGesture");
                    pageController.setPopGesture(popGesture);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            handler.onResult("error");
            return;
        }
        handler.onResult("");
    }

    /**
     * Replies through postSuccessData with a map of device and app details, so the handler is
     * stored first.
     */
    @JavascriptInterface
    public void getDeviceInfo(Object msg, ResultCallback<String> handler) {
        Logger.log(Log.DEBUG, "msg-->"+msg);
        Logger.log(Log.DEBUG, "handler-->"+handler);
        responseCallback = handler;
        Map<String, Object> map = new ArrayMap<>();
        // Epoch milliseconds, sent as a string.
        map.put("timestamp", System.currentTimeMillis()+"");
        map.put("deviceId", CommonUtils.getDeviceId());
        map.put("appVersion", AppVersionUtil.getVersionName(AppContext.instance));
        map.put("osType", "android");
        map.put("osVersion", FileUtils.getOsVersion());
        map.put("dname", Build.MODEL);
        map.put("platform", "2");
        postSuccessData(map);
    }

    /**
     * Sends the current user's id, nickname, avatar and token, or a 403 reply when UserManager
     * holds no user info.
     */
    @JavascriptInterface
    public void getUserInfo(Object msg, ResultCallback<String> handler) {
        responseCallback = handler;
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);
        UserInfoBean userInfoBean = UserManager.getInstance().userInfo;
        if (userInfoBean != null){
            Map<String, Object> dataMap = new ArrayMap<>();
            // Concatenating with "" makes userId a string in the JSON whatever type getUserId
            // returns.
            dataMap.put("userId", ""+userInfoBean.getUserId());
            dataMap.put("nickName", userInfoBean.getNickName());
            dataMap.put("headImageUrl", userInfoBean.getAvatar());
            dataMap.put("token", userInfoBean.getToken());
            postSuccessData(dataMap);
        }else{
            postDataUserInfoErrorToJs();
        }
    }

    /**
     * Replies with the status bar height in density-independent units.
     */
    @JavascriptInterface
    public void getTopBarHeight(Object msg, ResultCallback<String> handler) {
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);
        responseCallback = handler;
        // 44 is kept only if the status bar lookup throws.
        int height = 44;
        try {
            // Pixels divided by density, plus 0.5 and truncated to round. For example, 80 px at
            // density 3.0 gives 26.67 + 0.5 = 27.17, so the result is 27.
            int sbh = (int) (FileUtils.getStatusBarHeight(AppContext.instance) / AppContext.instance.getResources().getDisplayMetrics().density + 0.5f);
            height = sbh;
        }catch (Exception e){
            e.printStackTrace();
        }
        Map<String, Object> dataMap = new ArrayMap<>();
        dataMap.put("height", height);
        postSuccessData(dataMap);
    }

    @JavascriptInterface
    public void savePicture(Object msg, ResultCallback<String> handler) {
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);
    }

    @JavascriptInterface
    public void grade(Object msg, ResultCallback<String> handler) {
        Logger.debug(tag, "msg-->"+msg);
        Logger.debug(tag, "handler-->"+handler);
        responseCallback = handler;
        try {
            Uri uri = Uri.parse("market://details?id="+ AppVersionUtil.getPackageName(AppContext.instance));
            Intent it = new Intent(Intent.ACTION_VIEW,uri);
            // Needed because the activity is started from the application context, not from an
            // activity.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.instance.startActivity(it);
        } catch (Exception e) {
            ToastUtil.show(AppContext.instance, "\u60a8\u7684\u624b\u673a\u6ca1\u6709\u5b89\u88c5Android\u5e94\u7528\u5e02\u573a");
            e.printStackTrace();
        }
    }

    /**
     * Maps share outcomes to replies on responseCallback: a code -1 error on failure, or a code
     * 200 success with no data on success.
     */
    public ShareManager.ShareCallback shareCallback = new ShareManager.ShareCallback() {
        @Override
        public final void onError() {
            postDataErrorToJs();
        }

        @Override
        public final void onSuccess() {
            postSuccessData(null);
        }
    };

    /**
     * Set by showShareMenus and read by showShare; it stays null until showShareMenus succeeds.
     */
    public ShareData shareInfo;

}
