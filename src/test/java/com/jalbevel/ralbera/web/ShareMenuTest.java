package com.jalbevel.ralbera.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalbevel.ralbera.web.dsbridge.DWebView;
import com.jalbevel.ralbera.web.webview.JsBridge;
import com.jalbevel.ralbera.web.webview.ProgressWebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.jalbevel.ralbera.start.Screens;

import share.ShareMenu;
import standin.Api;
import standin.TestServer;

/** The page's share menu (title bar share button) with WeChat missing, and its copy-link item. */
@RunWith(RobolectricTestRunner.class)
public class ShareMenuTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    /** Opens the menu with the title bar's share button and taps the item named name. */
    private static void tapMenuItem(ThirdWebActivity activity, String name) {
        Screens.tap(activity.rightIcon);
        ShareMenu menu = ((JsBridge) WebTests.webView(activity).getWebBridgeAPI()).shareDialog.menu;
        assertTrue(menu.popupWindow.isShowing());
        WebTests.idle();
        RecyclerView list = menu.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (name.equals(((android.widget.TextView) item).getText().toString())) {
                Screens.tap(item);
                WebTests.idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + name);
    }

    @Test
    public void theWeChatItemWithWeChatMissingToastsAndCopyLinkPutsThePageUrlOnTheClipboard() throws Exception {
        String url = WebTests.pageUrl("invite.html");
        ThirdWebActivity activity = WebTests.open(url, "邀请好友");
        ProgressWebView web = WebTests.webView(activity);
        assertEquals("", WebTests.call(web, "showShareMenus",
                "{\"title\":\"一起来玩\",\"desc\":\"好玩\",\"shareUrl\":\"" + url + "\",\"shareIcon\":\"\"}"));

        tapMenuItem(activity, "微信");
        assertEquals("您还没有安装微信，请先安装微信", ShadowToast.getTextOfLatestToast());

        tapMenuItem(activity, "复制链接");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theShareItemsWithNothingToShareSayTheDataIsEmpty() throws Exception {
        ThirdWebActivity activity = WebTests.open(WebTests.pageUrl("a.html"), "A");
        tapMenuItem(activity, "朋友圈");
        assertEquals("分享数据为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPageSharingToQqWithQqMissingToastsIt() throws Exception {
        String url = WebTests.pageUrl("a.html");
        ThirdWebActivity activity = WebTests.open(url, "A");
        assertEquals("", WebTests.call(WebTests.webView(activity), "shareTo", "{\"title\":\"t\",\"shareDesc\":\"d\",\"shareUrl\":\""
                + url + "\",\"shareIcon\":\"\",\"style\":\"0\",\"type\":\"qq\"}"));
        assertEquals("您还没有安装QQ，请先安装QQ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBrowserItemOpensThePageOutsideTheApp() throws Exception {
        String url = WebTests.pageUrl("a.html");
        ThirdWebActivity activity = WebTests.open(url, "A");
        while (Screens.nextStarted() != null) {
            // Drops what opening the page started.
        }
        tapMenuItem(activity, "浏览器");
        Intent started = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
    }

    @Test
    public void aShareToWeChatWithWeChatMissingAnswersTheShareCallWithTheFailure() throws Exception {
        String url = WebTests.pageUrl("a.html");
        ThirdWebActivity activity = WebTests.open(url, "A");
        ProgressWebView web = WebTests.webView(activity);
        WebTests.callJson(web, "getDeviceInfo", "{}");
        DWebView.BridgeInterface bridge = (DWebView.BridgeInterface) shadowOf(web).getJavascriptInterface("_dsbridge");
        assertEquals("", bridge.call("shareTo", "{\"data\":{\"title\":\"t\",\"shareDesc\":\"d\",\"shareUrl\":\"" + url
                + "\",\"shareIcon\":\"\",\"style\":\"0\",\"type\":\"wechat\"},\"_dscbstub\":\"share\"}"));
        // Each answer to the page is one task on the main looper: the failure is the one with code -1.
        String failure = null;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (!looper.isIdle()) {
            looper.runOneTask();
            String script = shadowOf(web).getLastEvaluatedJavascript();
            if (script != null && script.contains(":-1")) {
                failure = script;
            }
        }
        assertTrue(String.valueOf(failure), failure != null && failure.contains("window[\"share\"]"));
    }

    /** Plays the system's part: WeChat (package com.tencent.mm with the signature the SDK expects) is installed. */
    private static void weChatInstalled(Context context) throws Exception {
        java.lang.reflect.Field expected = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        expected.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) expected.get(null))};
        shadowOf(context.getPackageManager()).installPackage(weChat);
    }

    @Test
    public void aWeChatShareWithWeChatInstalledIsReportedToTheServer() throws Exception {
        String url = WebTests.pageUrl("invite.html");
        ThirdWebActivity activity = WebTests.open(url, "邀请好友");
        weChatInstalled(activity);
        WebTests.call(WebTests.webView(activity), "showShareMenus",
                "{\"title\":\"一起来玩\",\"desc\":\"好玩\",\"shareUrl\":\"" + url + "\",\"shareIcon\":\"\"}");
        tapMenuItem(activity, "微信");
        WebTests.await(() -> {
            synchronized (TestServer.get().requests) {
                for (Api.Request request : TestServer.get().requests) {
                    if ("/v1/share".equals(request.path) && "0".equals(request.query.get("type"))) {
                        return true;
                    }
                }
            }
            return false;
        });
    }
}
