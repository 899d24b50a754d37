package com.jalbevel.ralbera.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalbevel.ralbera.web.webview.JsBridge;
import com.jalbevel.ralbera.web.webview.ProgressWebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import share.ShareMenu;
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
        activity.rightIcon.performClick();
        ShareMenu menu = ((JsBridge) WebTests.webView(activity).getWebBridgeAPI()).shareDialog.menu;
        assertTrue(menu.popupWindow.isShowing());
        WebTests.layout(menu.popupWindow.getContentView());
        RecyclerView list = menu.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (name.equals(((android.widget.TextView) item).getText().toString())) {
                item.performClick();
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
}
