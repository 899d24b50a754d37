/*
 * Routes the app's navigation: it builds URLs on the app's own scheme, turns them and web URLs
 * into ACTION_VIEW intents, and starts them. getInstance fills the static host and route
 * allow-lists on its first call, and the routing methods read them, so both lists stay null until
 * that call. navigate passes a URL to resolveIntent, which sends own-scheme URLs to
 * buildAppIntent. For http or https URLs it maps to an allowed in-app route or to the webview
 * route carrying the encoded original URL. The open helpers build "home" or "loginwx" routes and
 * navigate from the application-wide context.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import com.jalbevel.ralbera.AHomeRouterPath;

import app.core.AppContext;
import app.util.Logger;
import app.util.StringUtils;

/**
 * 程序跳转中心
 */

public final class SchemeManager {

    public static ArrayList historyList;
    /**
     * The scheme the manifest's route intent filters declare.
     */
    public static String scheme = "ralbera";
    /**
     * Entries may be a full URL or a bare host; resolveIntent compares the URL host with each
     * entry and with the host that hostOf extracts from it.
     */
    public static HashSet allowedHosts;
    public static ArrayList allowedPaths;

    public static SchemeManager instance;

    /**
     * Static fields are filled only when the instance is first made, so a SchemeManager built with
     * its constructor sees null lists until getInstance runs.
     */
    public static SchemeManager getInstance() {
        if (instance == null) {
            instance = new SchemeManager();
            allowedHosts = new HashSet();
            allowedHosts.add("https://static.portal.example");
            historyList = new ArrayList();
            // The route hosts of the manifest, the webview route and the http path aliases.
            allowedPaths = new ArrayList();
            Collections.addAll(allowedPaths, AHomeRouterPath.HomeActivity, AHomeRouterPath.StartupActivity,
                    AHomeRouterPath.PrivacyActivity, AHomeRouterPath.Login, AHomeRouterPath.UC,
                    AHomeRouterPath.Setting, AHomeRouterPath.Modify_Base_Info, AHomeRouterPath.Permission,
                    AHomeRouterPath.FeedBack, AHomeRouterPath.COIN_GAME, AHomeRouterPath.ARC_GAME,
                    AHomeRouterPath.FUN_GAME, AHomeRouterPath.RANKING, AHomeRouterPath.RECHARGE,
                    AHomeRouterPath.Mine_Info, AHomeRouterPath.Arc_LIST, "webview");
        }
        return instance;
    }

    /**
     * 拼接程序内的scheme地址
     *
     * @param schemeUrl 页面host
     * @param params    参数
     */
    public final String buildSchemeUrl(String schemeUrl, Map params) {
        StringBuffer schemeStrBuffer = new StringBuffer();
        schemeStrBuffer.append(scheme);
        schemeStrBuffer.append("://");
        schemeStrBuffer.append(schemeUrl);
        String tag = "";
        if (!TextUtils.isEmpty(tag)) {
            schemeStrBuffer.append(tag);
        }
        String key;
        String value;
        if (params != null && params.size() > 0) {
            schemeStrBuffer.append("?");
            Set entrySet = params.entrySet();
            Iterator iter = entrySet.iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                key = (String) entry.getKey();
                value = (String) entry.getValue();
                schemeStrBuffer.append(key);
                schemeStrBuffer.append("=");
                schemeStrBuffer.append(Uri.encode(value, "%+"));
                schemeStrBuffer.append("&");
            }
            // Drops the '&' left after the last pair.
            schemeStrBuffer.deleteCharAt(schemeStrBuffer.length() - 1);
        }
        Logger.log(Logger.VERBOSE, "SchemeUrl:" + schemeStrBuffer.toString());
        return schemeStrBuffer.toString();
    }

    /**
     * 调转my相关的
     */
    public final void openUserCenter() {
        try {
            HashMap _params = new HashMap();
            // Each tab helper reaches the home route with its own tag (3 here, 0 home, 1 ranking,
            // 2 recharge). Through navigate it opens nothing unless "home" is in allowedPaths.
            // Exceptions are printed and swallowed.
            _params.put("tag", "3");

            navigateUrl(AppContext.context, buildSchemeUrl("home", _params));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调转home主页
     */
    public final void openHome() {
        try {
            HashMap _params = new HashMap();
            _params.put("tag", "0");
            navigateUrl(AppContext.context, buildSchemeUrl("home", _params));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 调转登录页面
     */
    public final void openLogin() {
        try {
            HashMap _params = new HashMap();
            _params.put("loginType", "001");
            // The same rule holds for the "loginwx" route: buildAppIntent returns null, and
            // nothing opens, unless that name is in allowedPaths.
            navigateUrl(AppContext.context, buildSchemeUrl("loginwx", _params));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调转rank
     */
    public final void openRanking() {
        try {
            HashMap _params = new HashMap();
            _params.put("tag", "1");
            navigateUrl(AppContext.context, buildSchemeUrl("home", _params));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调转充值界面
     */
    public final void openRecharge() {
        try {
            HashMap _params = new HashMap();
            _params.put("tag", "2");
            navigateUrl(AppContext.context, buildSchemeUrl("home", _params));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调转第三方App
     */
    public final void openExternal(String schemeUrl) {
        // No scheme or allow-list check is made here. The URL is opened as it is in a new task,
        // and a failure to start, such as no matching app, is caught. When parsing throws, uri
        // stays null and an intent with no data is still started.
        Uri uri = null;
        try {
            uri = Uri.parse(schemeUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Context context = AppContext.context;
        Intent intent = buildViewIntent(uri);
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public final String buildWebUrl(String url, Map params) {
        // Works like buildSchemeUrl but on the fixed web page with a hash route, and values are
        // appended without any encoding: "rank" with {id=7} ends in "#/rank?id=7".
        StringBuffer schemeStrBuffer = new StringBuffer();
        schemeStrBuffer.append("https://static.portal.example/index.html#/");
        schemeStrBuffer.append(url);
        String tag = "";
        if (!TextUtils.isEmpty(tag)) {
            schemeStrBuffer.append(tag);
        }
        String key, value;
        if (params != null && params.size() > 0) {
            schemeStrBuffer.append("?");
            Set entrySet = params.entrySet();
            Iterator iter = entrySet.iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                key = (String) entry.getKey();
                value = (String) entry.getValue();
                schemeStrBuffer.append(key);
                schemeStrBuffer.append("=");
                schemeStrBuffer.append(value);
                schemeStrBuffer.append("&");
            }
            schemeStrBuffer.deleteCharAt(schemeStrBuffer.length() - 1);
        }
        Logger.log(Logger.VERBOSE, "SchemeUrl:" + schemeStrBuffer.toString());
        return schemeStrBuffer.toString();
    }

    /**
     * 构建程序内跳转的Intent，只接受本程序scheme且host在允许列表中的完整地址
     */
    public final Intent buildAppIntent(Context context, Uri uri) {
        if (context == null) {
            return null;
        }
        if (uri == null) {
            return null;
        }
        if ((this.scheme.equals(uri.getScheme()))
                && (!TextUtils.isEmpty(uri.getHost()))
                && (isAllowedPath(uri.getHost()))) {
            return buildViewIntent(uri);
        }
        return null;
    }

    public final boolean isAllowedPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if ((allowedPaths == null) || (allowedPaths.size() <= 0)) {
            return false;
        }
        // replace removes every '/', not just the leading one, so "/a/b" is checked as "ab". The
        // lookup is exact and case-sensitive.
        if (path.startsWith("/")) {
            path = path.replace("/", "");
        }
        if (allowedPaths.contains(path)) {
            return true;
        }
        return false;
    }

    /**
     * 导航maURL
     *
     * @param paramString 参数必须是完整的地址
     */
    public final boolean navigateUrl(Context context, String paramString) {
        return navigate(context, paramString, "");
    }

    /**
     * 导航maURL
     *
     * @param url   必须是完整地址
     * @param title webview页面的标题
     */
    public final boolean navigateWithTitle(Context context, String url, String title) {
        return navigate(context, url, title);
    }

    /**
     * 导航maUrl
     */
    public final boolean navigate(Context context, String url, String title) {
        // Returns true only when an intent was built and starting it did not throw. An Activity
        // context starts it for result with a fixed request code, and any other context needs
        // FLAG_ACTIVITY_NEW_TASK. When resolveIntent opens a page itself through an open helper,
        // it returns null, so navigate reports false.
        try {
            Intent intent = resolveIntent(context, url, title);
            if (intent != null) {
                if (context == null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppContext.context.startActivity(intent);
                } else if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, 39321);
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 解析url，生成对应的跳转Intent
     * 本程序scheme直接跳转程序内部页面；http/https地址在允许的域名和路径下转为程序内部页面，否则用webview打开
     *
     * @param uri   完整的url地址
     * @param title webview页面的标题
     */
    public final Intent resolveIntent(Context context, String uri, String title) {
        Logger.log(Logger.VERBOSE, uri);
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        if (uri.contains("\\\\")) {
            uri = uri.replace("\\\\", "//");
        }
        Uri uri1 = null;
        try {
            uri1 = Uri.parse(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (uri1 == null) {
            return null;
        }
        String currentScheme = uri1.getScheme();
        //如果是 scheme 跳转程序内部页面
        if (this.scheme.equals(uri1.getScheme())) {
            return buildAppIntent(context, uri1);
        } else if ((TextUtils.equals("http", currentScheme))
                || (TextUtils.equals("https", currentScheme))) {
            String host = uri1.getHost();
            // Query pairs are parsed from the whole URL string and reused by every branch below.
            Map<String, String> params = StringUtils.parseQueryParams(uri1.toString());
            //openmethod=1 时直接用webview打开
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // openmethod=1 forces the webview route whatever the host, and all query pairs
                // plus url and title are forwarded. URLEncoder turns "p?a=1" into "p%3Fa%3D1",
                // which buildSchemeUrl leaves intact because it keeps '%'. Returning right after
                // the puts ends the loop, so keys added mid-iteration never reach the iterator.
                if ("openmethod".equals(entry.getKey()) && "1".equals(entry.getValue())) {
                    try {
                        params.put("url", URLEncoder.encode(uri, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    params.put("title", title);
                    return buildViewIntent(Uri.parse(buildSchemeUrl("webview", params)));
                }
            }
            Logger.log(Logger.VERBOSE, "host:" + host);
            boolean isRightHost = false;
            // A host matches an entry that is exactly equal to it, or the host part of an entry
            // compared case-insensitively. The one preset entry carries a scheme, so matching goes
            // through hostOf.
            if (!TextUtils.isEmpty(host) && allowedHosts != null) {
                Iterator allowedItor = allowedHosts.iterator();
                String next;
                Logger.log(Logger.VERBOSE, "host==>" + host);
                if (allowedItor != null) {
                    while (allowedItor.hasNext()) {
                        next = (String) allowedItor.next();
                        Logger.log(Logger.VERBOSE, "next==>" + next);
                        if ((!TextUtils.isEmpty(next))
                                && ((host.equals(next)) || (host.equalsIgnoreCase(hostOf(next))))) {
                            isRightHost = true;
                            break;
                        }
                    }
                }
            }
            if (isRightHost) {
                String path = uri1.getPath();
                Logger.log(Logger.VERBOSE, "path:" + path);
                // With no path the URL opens in the webview route, and query pairs are forwarded
                // only when a query is present.
                if (TextUtils.isEmpty(path)) {
                    HashMap stringStringHashMap = new HashMap();
                    String queryStr = uri1.getQuery();
                    Logger.log(Logger.VERBOSE, "queryString:" + queryStr);
                    if (!(TextUtils.isEmpty(queryStr))) {
                        Iterator<Map.Entry<String, String>> iter = params.entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry<String, String> entry = iter.next();
                            stringStringHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    try {
                        stringStringHashMap.put("url", URLEncoder.encode(uri, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    stringStringHashMap.put("title", title);
                    Intent myIntent = buildViewIntent(Uri.parse(buildSchemeUrl("webview", stringStringHashMap)));
                    return myIntent;
                }
                // Four routes are opened at once by their open helper and return null. Any other
                // allowed path becomes the host of an own-scheme URL carrying all query pairs,
                // which buildAppIntent checks again.
                if (isAllowedPath(path)) {
                    if (path.startsWith("/")) {
                        path = path.replace("/", "");
                    }
                    if ("uc".equals(path)) {
                        openUserCenter();
                        return null;
                    } else if ("home".equals(path)) {
                        openHome();
                        return null;
                    } else if ("recharge".equals(path)) {
                        openRecharge();
                        return null;
                    } else if ("ranking".equals(path)) {
                        openRanking();
                        return null;
                    } else {
                        String scheStr = buildSchemeUrl(path, params);
                        try {
                            uri1 = Uri.parse(scheStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return buildAppIntent(context, uri1);
                    }
                } else if (uri.contains("?")) {
                    String str = uri;
                    int start = str.lastIndexOf("/") + 1;
                    int end = str.lastIndexOf("?");
                    path = "";
                    if ((!(TextUtils.isEmpty(uri))) && (!(TextUtils.isEmpty("/")))) {
                        try {
                            path = str.substring(start, end);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    String str1 = uri;
                    // Without a query the route is everything after the last '/', and a trailing
                    // '/' leaves it empty.
                    int _start = str1.lastIndexOf("/") + 1;
                    path = "";
                    if ((!(TextUtils.isEmpty(uri))) && (!(TextUtils.isEmpty("/")))) {
                        try {
                            path = str1.substring(_start);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The same dispatch as above, applied to the route read from the raw string.
                if (isAllowedPath(path)) {
                    if (path.startsWith("/")) {
                        path = path.replace("/", "");
                    }
                    if ("uc".equals(path)) {
                        openUserCenter();
                        return null;
                    } else if ("home".equals(path)) {
                        openHome();
                        return null;
                    } else if ("recharge".equals(path)) {
                        openRecharge();
                        return null;
                    } else if ("ranking".equals(path)) {
                        openRanking();
                        return null;
                    } else {
                        String scheStr = buildSchemeUrl(path, params);
                        try {
                            uri1 = Uri.parse(scheStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return buildAppIntent(context, uri1);
                    }
                } else {
                    // Neither path form names an allowed route, so the URL opens in the webview
                    // route.
                    HashMap stringStringHashMap = new HashMap();
                    String queryString = uri1.getQuery();
                    Logger.log(Logger.VERBOSE, "queryString:" + queryString);
                    if (!(TextUtils.isEmpty(queryString))) {
                        for (Map.Entry<String, String> entry : params.entrySet()) {
                            stringStringHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    try {
                        stringStringHashMap.put("url", URLEncoder.encode(uri, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    stringStringHashMap.put("title", title);
                    Intent myIntent = buildViewIntent(Uri.parse(buildSchemeUrl("webview", stringStringHashMap)));
                    return myIntent;
                }
            } else {
                // Hosts outside the allow-list also open in the webview route, so the allow-list
                // decides only whether a web URL may map to an in-app route, not whether it opens.
                HashMap stringStringHashMap = new HashMap();
                String queryString = uri1.getQuery();
                Logger.log(Logger.VERBOSE, "queryString:" + queryString);
                if (!(TextUtils.isEmpty(queryString))) {
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        stringStringHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                try {
                    stringStringHashMap.put("url", URLEncoder.encode(uri, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                stringStringHashMap.put("title", title);
                Intent myIntent = buildViewIntent(Uri.parse(buildSchemeUrl("webview", stringStringHashMap)));
                return myIntent;
            }
        }
        return null;
    }

    /**
     * Returns the host of an entry containing "://" (empty when it has none) and any other entry
     * unchanged.
     */
    private static String hostOf(String entry) {
        if (entry.contains("://")) {
            String entryHost = Uri.parse(entry).getHost();
            return entryHost == null ? "" : entryHost;
        }
        return entry;
    }

    /**
     * Builds an implicit ACTION_VIEW intent with no component, so the system picks the target by
     * its intent filters. On an exception it logs and returns null.
     */
    public final Intent buildViewIntent(Uri paramUri) {
        try {
            return new Intent(Intent.ACTION_VIEW, paramUri);
        } catch (Exception e) {
            Logger.logException("SchemeManager", e);
        }
        return null;
    }
}
