package com.jalbevel.ralbera.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalbevel.ralbera.start.Screens;
import com.jalbevel.ralbera.web.dsbridge.DWebView;
import com.jalbevel.ralbera.web.webview.ProgressWebView;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.base.SchemeManager;
import app.net.AppConfigManager;
import webpage.WebFragment;

/**
 * Test support of the web tests: opening a page through the webview route, calling the JS bridge
 * the way a page does (window._dsbridge.call) and reading the answer the page's callback gets.
 */
final class WebTests {
    private static int callbacks;

    private WebTests() {
    }

    /** The stand-in's page address for name. */
    static String pageUrl(String name) {
        return AppConfigManager.getInstance().getPageUrl("/" + name);
    }

    /** Opens url with title as the app's navigation does (webview route). */
    static ThirdWebActivity open(String url, String title) throws ClassNotFoundException {
        Intent intent = SchemeManager.getInstance().resolveIntent(RuntimeEnvironment.getApplication(), url, title);
        return (ThirdWebActivity) Screens.open(intent);
    }

    static ProgressWebView webView(ThirdWebActivity activity) {
        return ((WebFragment) activity.contentFragment).webView;
    }

    /** Calls method with data (JSON text) as a page would; returns the answer its callback got. */
    static String call(DWebView web, String method, String data) throws Exception {
        DWebView.BridgeInterface bridge = (DWebView.BridgeInterface) shadowOf(web).getJavascriptInterface("_dsbridge");
        String callback = "cb" + (++callbacks);
        assertEquals("", bridge.call(method, "{\"data\":" + data + ",\"_dscbstub\":\"" + callback + "\"}"));
        idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script != null && script.contains("\"" + callback + "\""));
        String argument = script.substring(script.indexOf("](") + 2, script.lastIndexOf(");}catch"));
        return (String) new JSONTokener(argument).nextValue();
    }

    static JSONObject callJson(DWebView web, String method, String data) throws Exception {
        return new JSONObject(call(web, method, data));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        Screens.await(done);
    }
}
