package http;

import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.net.AppConfigManager;
import app.net.interceptor.HeaderInterceptor;
import app.net.interceptor.ParamsInterceptor;
import app.net.interceptor.TimeoutInterceptor;
import httpclient.SslConfig;
import logging.DefaultHttpLogger;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one OkHttp client (shared params, headers and per-call timeout interceptors) and the
 * Retrofit that RetrofitManager hands to every service provider. Holds the shared headers, query
 * params and the logged-in user's token that the interceptors read.
 */
public final class HttpClient {

    private static ArrayMap<String, String> heads;
    private static ArrayMap<String, String> params = new ArrayMap<>();
    private static String token;

    public HttpClient(HttpConfigBuilder builder, Object unused) {
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(builder.maxRequests);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .connectTimeout(builder.timeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(builder.timeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.timeoutMillis, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(builder.maxRetries > 0)
                .addInterceptor(new ParamsInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new TimeoutInterceptor());
        if (builder.debug && builder.logger != null) {
            clientBuilder.addInterceptor(builder.logger);
        }
        if (builder.sslConfig != null) {
            clientBuilder.sslSocketFactory(builder.sslConfig.socketFactory, builder.sslConfig.trustManager);
        }
        // Callbacks are delivered on the main thread, as Retrofit does on a device.
        Handler handler = new Handler(Looper.getMainLooper());
        Executor mainThread = handler::post;
        RetrofitManager.getInstance().retrofit = new Retrofit.Builder()
                .baseUrl(builder.baseUrl)
                .client(clientBuilder.build())
                .callbackExecutor(mainThread)
                .addConverterFactory(GsonConverterFactory.create(AppConfigManager.getInstance().getGson()))
                .build();
    }

    public static ArrayMap<String, String> getHeads() {
        return heads;
    }

    public static void setHeads(ArrayMap<String, String> headers) {
        heads = headers;
    }

    public static ArrayMap<String, String> getParams() {
        return params;
    }

    public static void setParams(ArrayMap<String, String> values) {
        params = values;
    }

    /**
     * The Authorization header value: "" when nobody is logged in.
     */
    public static String getToken() {
        return token == null ? "" : token;
    }

    public static void setToken(String value) {
        token = value;
    }

    public static final class HttpConfigBuilder {
        public HttpUrl baseUrl;
        public int maxRetries;
        public int maxRequests;
        public int timeoutMillis;
        public ArrayMap<String, String> headers;
        public ArrayMap<String, String> params;
        public boolean debug;
        public SslConfig sslConfig;
        public DefaultHttpLogger logger;
    }
}
