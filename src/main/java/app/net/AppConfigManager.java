/*
 * Singleton holding the app's network setup. It derives the API, WebSocket and static page URLs
 * from the loaded host entry, builds JSON request bodies stamped with device and app metadata,
 * lazily builds a shared Gson with custom number and JsonObject adapters, and configures the
 * shared HttpClient. The Retrofit providers call getBaseUrl on every lookup, so a null host or an
 * empty default URL makes them fall back to the fixed gateway. initHttpConfig caches its headers,
 * params and SSL setup in fields, so repeated calls reuse the first values.
 */
package app.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.dalvivia.common.config.bean.ConfigBean;

import adapter.IntegerTypeAdapter;
import adapter.JsonObjectAdapter;
import adapter.JsonTypeAdapterFactory;
import adapter.NumberTypeAdapter;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.util.AppVersionUtil;
import app.util.CommonUtils;
import app.util.FileUtils;
import app.util.PrefsUtils;
import app.util.StringUtils;

import logging.DefaultHttpLogger;

import app.core.AppContext;

import registry.ComponentRegistry;

import http.HttpClient;
import httpclient.SslConfig;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 网络配置,管理
 *
 */

public final class AppConfigManager {

    /**
     * Null until getGson first builds it, then reused.
     */
    public Gson gson;
    public ArrayMap<String, String> headers;
    /**
     * Common device and app fields, filled on the first initHttpConfig only; later calls pass the
     * same map on unchanged.
     */
    public ArrayMap<String, String> params;
    /**
     * Stays null if building it throws, in which case the next initHttpConfig tries again.
     */
    public SslConfig sslConfig;
    /**
     * Written by DefaultConfigCallback when the config request succeeds.
     */
    public ConfigBean config;

    public static AppConfigManager instance;

    /**
     * When null, the API, socket and page URLs all use their fixed defaults.
     */
    public ConfigBean.HostBean host;

    /**
     * Parses a new HttpUrl on every call, from the host of the config read at start (asset
     * api_config_default.json or AppConfig.configJson). The providers compare it with equals
     * against the current Retrofit base URL.
     */
    public final HttpUrl getBaseUrl() {
        String gateway = "https://api.app.example";
        if (host != null && !TextUtils.isEmpty(host.getDefaultUrl())) {
            gateway = host.getDefaultUrl();
        }
        // HttpUrl.get throws IllegalArgumentException for a string that is not a valid http or
        // https URL, so a malformed host entry fails here.
        return HttpUrl.get(gateway);

    }

    /**
     * The game WebSocket host (ws:// or wss://, no path) from the same config.
     */
    public final String getSocketUrl() {
        if (host != null && !TextUtils.isEmpty(host.getSocketUrl())) {
            return host.getSocketUrl();
        }
        return "wss://api.app.example";
    }

    /**
     * A static page (agreements, customer-service chat, ...) on the configured host, e.g.
     * getPageUrl("/privacy_agreement.html").
     */
    public final String getPageUrl(String path) {
        // HttpUrl.toString always includes at least the root slash, so one trailing slash is
        // stripped first; a root base plus "/terms.html" yields the base followed by
        // "/static/terms.html".
        return getBaseUrl().toString().replaceAll("/$", "") + "/static" + path;
    }

    public static synchronized AppConfigManager getInstance() {
        if (instance == null) {
            instance = new AppConfigManager();
        }
        return instance;
    }

    /**
     * a json body
     */
    public final RequestBody createJsonBody(Map<String, Object> forms) {

        // Stays null if anything below throws, for example when the map rejects put, so callers
        // must handle a null body.
        RequestBody body = null;
        try {
            // The common fields go into the caller's own map, overwriting any values it already
            // had under these keys.
            forms.put("deviceId", CommonUtils.getDeviceId());
            forms.put("appVersion", AppVersionUtil.getVersionName(AppContext.context));
            forms.put("osType", "2");
            forms.put("osVersion", FileUtils.getOsVersion());
            forms.put("dname", Build.MODEL);
            forms.put("platform", "2");
            forms.put("src", PrefsUtils.getString(AppContext.context, "InstallChannel", "official"));

            StringUtils.decodeMapValues(forms);
            String params = JSON.toJSONString(forms);
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return body;

    }

    /**
     * a json body
     */
    public final RequestBody createEncodedJsonBody(Map<String, String> forms) {

        RequestBody body = null;
        try {
            // Same fields as createJsonBody, but the values are then run through
            // StringUtils.removeSpaces instead of decodeMapValues.
            forms.put("deviceId", CommonUtils.getDeviceId());
            forms.put("appVersion", AppVersionUtil.getVersionName(AppContext.context));
            forms.put("osType", "2");
            forms.put("osVersion", FileUtils.getOsVersion());
            forms.put("dname", Build.MODEL);
            forms.put("platform", "2");
            forms.put("src", PrefsUtils.getString(AppContext.context, "InstallChannel", "official"));

            // Each put below targets a key that already exists, so no entry is added while the map
            // is being iterated.
            Iterator<Map.Entry<String, String>> iterator = forms.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                String key = entry.getKey();
                String value = entry.getValue();
                forms.put(key, StringUtils.removeSpaces(value));
            }

            String params = JSON.toJSONString(forms);
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return body;

    }

    public final Gson getGson() {
        if (gson != null) {
            return gson;
        }
        GsonBuilder builder = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").serializeNulls();
        builder.registerTypeHierarchyAdapter(JsonObject.class, new JsonObjectAdapter());

        // Gson matches registerTypeAdapter by exact type, so the boxed and primitive forms each
        // need their own registration.
        builder.registerTypeAdapter(Integer.class, new IntegerTypeAdapter());
        builder.registerTypeAdapter(int.class, new IntegerTypeAdapter());

        builder.registerTypeAdapter(Double.class, new NumberTypeAdapter(0));
        builder.registerTypeAdapter(double.class, new NumberTypeAdapter(0));

        builder.registerTypeAdapter(Long.class, new NumberTypeAdapter(1));
        builder.registerTypeAdapter(long.class, new NumberTypeAdapter(1));

        builder.registerTypeAdapterFactory(new JsonTypeAdapterFactory());
        // Lenient mode accepts loosely formed JSON, and with HTML escaping off, characters such as
        // < and = are written literally.
        builder.setLenient();
        builder.disableHtmlEscaping();
        gson = builder.create();
        return gson;
    }

    public final void initHttpConfig() {
        HttpClient.HttpConfigBuilder builder = new HttpClient.HttpConfigBuilder();
        builder.baseUrl = getBaseUrl();
        builder.maxRetries = 10;
        builder.maxRequests = 200;
        // 15 seconds, i.e. 15000 milliseconds.
        builder.timeoutMillis = (int) (TimeUnit.SECONDS.toMillis(15));
        // The map is registered with HttpClient only when first created; later calls reuse it as
        // is.
        if (headers == null) {
            headers = new ArrayMap<>();
            HttpClient.setHeads(headers);
        }
        builder.headers = headers;
        if (params == null) {
            params = new ArrayMap<>();
            params.put("deviceId", CommonUtils.getDeviceId());
            params.put("appVersion", AppVersionUtil.getVersionName(AppContext.context));
            params.put("osType", "2");
            params.put("osVersion", FileUtils.getOsVersion());
            params.put("dname", Build.MODEL);
            params.put("platform", "2");
            params.put("src", PrefsUtils.getString(AppContext.context, "InstallChannel", "official"));

            HttpClient.setParams(params);
        }

        builder.params = params;
        builder.debug = true;
        // Key store file, password, BKS type, TLS protocol and X.509 certificates go into the
        // config; if construction fails, null is handed to the builder.
        if (sslConfig == null) {
            try {

                SslConfig.SslConfigBuilder sslBuilder = new SslConfig.SslConfigBuilder();
                sslBuilder.sslMode = 1;
                sslBuilder.keyStoreFile = "keystore.bks";
                sslBuilder.keyStorePassword = "KEYSTORE_PASSWORD";
                sslBuilder.keyStoreType = "BKS";
                sslBuilder.protocol = "TLS";
                sslBuilder.certificateType = "X.509";
                sslConfig = new SslConfig(sslBuilder, null);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        builder.sslConfig = sslConfig;
        builder.logger = new DefaultHttpLogger();
        new HttpClient(builder, null);
        ComponentRegistry registry = ComponentRegistry.getInstance();
        Context context = AppContext.context;
        Objects.requireNonNull(registry);
        context.getApplicationContext();
        Objects.requireNonNull(ComponentRegistry.getInstance());

    }


}
