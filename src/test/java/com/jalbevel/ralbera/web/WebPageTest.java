package com.jalbevel.ralbera.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

        JSONObject device = WebTests.callJson(web, "getDeviceInfo", "{}");
        assertEquals(200, device.getInt("code"));
        assertEquals("android", device.getJSONObject("data").getString("osType"));
        assertEquals("1.0.0", device.getJSONObject("data").getString("appVersion"));

        JSONObject user = WebTests.callJson(web, "getUserInfo", "{}");
        assertEquals(403, user.getInt("code"));
        assertEquals("用户未登录！", user.getString("result"));

        assertEquals("", WebTests.call(web, "setWebviewTitle", "{\"title\":\"新的标题\"}"));
        assertEquals("新的标题", activity.titleText.getText().toString());

        assertFalse(activity.isFinishing());
        assertEquals("", WebTests.call(web, "closeWebView", "{}"));
        assertTrue(activity.isFinishing());
    }
}
