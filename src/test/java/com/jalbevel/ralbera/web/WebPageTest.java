package com.jalbevel.ralbera.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.jalbevel.ralbera.start.Screens;
import com.jalbevel.ralbera.web.dsbridge.DWebView;
import com.jalbevel.ralbera.web.dsbridge.ResultCallback;
import com.jalbevel.ralbera.web.webview.ProgressWebView;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TestServer;

/** The web page screen (route webview) and its JS bridge, called as the page calls it. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Test
    public void theWebviewRouteShowsThePageWithItsTitleAndTheBridgeAnswersThePage() throws Exception {
        String url = WebTests.pageUrl("rules.html");
        ThirdWebActivity activity = WebTests.open(url, "活动规则");
        ProgressWebView web = WebTests.webView(activity);
        assertEquals("活动规则", activity.titleText.getText().toString());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        Screens.shown(activity.rightIcon);

        JSONObject device = WebTests.callJson(web, "getDeviceInfo", "{}");
        assertEquals(200, device.getInt("code"));
        assertEquals("android", device.getJSONObject("data").getString("osType"));
        assertEquals("1.0.0", device.getJSONObject("data").getString("appVersion"));

        JSONObject user = WebTests.callJson(web, "getUserInfo", "{}");
        assertEquals(403, user.getInt("code"));
        assertEquals("用户未登录！", user.getString("result"));

        assertEquals("", WebTests.call(web, "setWebviewTitle", "{\"title\":\"新的标题\"}"));
        assertEquals("新的标题", activity.titleText.getText().toString());

        // The page's dark theme swaps the title bar pictures.
        ((DWebView.BridgeInterface) shadowOf(web).getJavascriptInterface("_dsbridge"))
                .call("setWebview", "{\"data\":{\"theme\":\"dark\"},\"_dscbstub\":\"theme\"}");
        Screens.shown(activity.backIcon);
        Screens.shown(activity.rightIcon);

        assertFalse(activity.isFinishing());
        assertEquals("", WebTests.call(web, "closeWebView", "{}"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPageTitleThatIsAnAddressIsNotShown() throws Exception {
        ThirdWebActivity activity = WebTests.open(WebTests.pageUrl("a.html"), "原标题");
        WebTests.call(WebTests.webView(activity), "setWebviewTitle", "{\"title\":\"https://x.example/a\"}");
        assertEquals("原标题", activity.titleText.getText().toString());
    }

    @Test
    public void jumpPageWithTheNavigationHiddenOpensTheDecodedPageFullScreen() throws Exception {
        ThirdWebActivity activity = WebTests.open(WebTests.pageUrl("a.html"), "A");
        while (Screens.nextStarted() != null) {
            // Drops what opening the page started.
        }
        String target = "https://pages.other.example/b.html?x=1";
        WebTests.call(WebTests.webView(activity), "jumpPage",
                "{\"url\":\"" + Uri.encode(target) + "\",\"navHidden\":\"1\"}");
        Intent started = Screens.nextStarted();
        assertEquals(ThirdWebActivity.class.getName(), Screens.targetName(started));
        assertEquals(target + "&fullScreen=true", started.getData().getQueryParameter("url"));
    }

    @Test
    public void theBackButtonClosesAPageWithNoHistoryAndGoBackWebViewDoesTheSame() throws Exception {
        ThirdWebActivity first = WebTests.open(WebTests.pageUrl("a.html"), "A");
        Screens.tap(first.backLayout);
        assertTrue(first.isFinishing());

        ThirdWebActivity second = WebTests.open(WebTests.pageUrl("b.html"), "B");
        assertEquals("", WebTests.call(WebTests.webView(second), "goBackWebView", "{}"));
        assertTrue(second.isFinishing());
    }

    @Test
    public void theBackButtonStepsBackThroughThePagesOpenedInTheScreen() throws Exception {
        String first = WebTests.pageUrl("a.html");
        ThirdWebActivity activity = WebTests.open(first, "A");
        ProgressWebView web = WebTests.webView(activity);
        String second = WebTests.pageUrl("b.html");
        web.loadUrl(second);
        // The engine's part: both loads are in the page history.
        shadowOf(web).pushEntryToHistory(first);
        shadowOf(web).pushEntryToHistory(second);
        Screens.tap(activity.backLayout);
        assertFalse(activity.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    /** A bridge object of a page namespace; unmarked methods are not reachable from the page. */
    public static final class Echo {
        @JavascriptInterface
        public void echo(Object msg, ResultCallback<String> handler) {
            handler.onResult("echo:" + msg);
        }

        public void hidden(Object msg, ResultCallback<String> handler) {
            handler.onResult("hidden");
        }
    }

    @Test
    public void theBridgeCallsOnlyMarkedMethodsOfTheNamedObject() throws Exception {
        ThirdWebActivity activity = WebTests.open(WebTests.pageUrl("a.html"), "A");
        DWebView web = WebTests.webView(activity);
        web.addJavascriptObject(new Echo(), "tools");
        assertEquals("echo:hi", WebTests.call(web, "tools.echo", "\"hi\""));

        DWebView.BridgeInterface bridge = (DWebView.BridgeInterface) shadowOf(web).getJavascriptInterface("_dsbridge");
        assertNotEquals("", bridge.call("tools.hidden", "{\"data\":1,\"_dscbstub\":\"x\"}"));
        assertNotEquals("", bridge.call("nothere", "{\"data\":1,\"_dscbstub\":\"x\"}"));
        assertNotEquals("", bridge.call("other.echo", "{\"data\":1,\"_dscbstub\":\"x\"}"));
    }
}
