package com.jalbevel.ralbera.web.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * WebView with a JS bridge: objects added by addJavascriptObject(object, namespace) answer page calls
 * {@code _dsbridge.call("ns.method", '{"data":...,"_dscbstub":"cb"}')}. The named method, public,
 * marked @JavascriptInterface and taking (Object data, ResultCallback&lt;String&gt;), runs with the
 * data (a JSONObject, or the plain value); each result it hands the callback is passed to the page's
 * function cb.
 */
public class DWebView extends WebView {
    public static final String BRIDGE_NAME = "_dsbridge";
    public final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DWebView(Context context) {
        super(context);
        init();
    }

    private void init() {
        super.addJavascriptInterface(new BridgeInterface(), BRIDGE_NAME);
    }

    /** The object the page sees as window._dsbridge. */
    public class BridgeInterface {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            return DWebView.this.call(methodName, argStr);
        }
    }

    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    /**
     * One call from the page. Returns "" once the method ran, or an error text when there is no such
     * method or the arguments are not JSON.
     */
    public String call(String methodName, String argStr) {
        String namespace = "";
        int dot = methodName.lastIndexOf('.');
        if (dot >= 0) {
            namespace = methodName.substring(0, dot);
            methodName = methodName.substring(dot + 1);
        }
        Object target = javaScriptNamespaceInterfaces.get(namespace);
        if (target == null) {
            return "Js bridge: no object for namespace " + namespace;
        }
        final Object data;
        final String callbackName;
        try {
            JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
            data = args.opt("data");
            callbackName = args.optString("_dscbstub", null);
        } catch (Exception e) {
            return "Js bridge: arguments are not JSON: " + argStr;
        }
        Method method;
        try {
            method = target.getClass().getMethod(methodName, Object.class, ResultCallback.class);
        } catch (NoSuchMethodException e) {
            return "Js bridge: no method " + methodName;
        }
        if (!method.isAnnotationPresent(JavascriptInterface.class)) {
            return "Js bridge: method " + methodName + " is not a @JavascriptInterface";
        }
        ResultCallback<String> callback = new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                if (callbackName != null) {
                    answer(callbackName, result);
                }
            }
        };
        try {
            method.invoke(target, data, callback);
        } catch (Exception e) {
            return "Js bridge: " + methodName + " failed: " + e.getCause();
        }
        return "";
    }

    /** Calls the page's function callbackName with the result text, on the main thread. */
    public void answer(final String callbackName, String result) {
        final String script = "try{window[" + JSONObject.quote(callbackName) + "]("
                + JSONObject.quote(result == null ? "" : result) + ");}catch(e){}";
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }
}
