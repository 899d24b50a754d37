/*
 * Hands out a ConfigService proxy built on Retrofit, using the configured base URL. Each call
 * compares that URL with the RetrofitManager's and rebuilds the static retrofit when they differ,
 * but the proxy is created only on the first call and then returned unchanged.
 */
package app.net;

import okhttp3.HttpUrl;

import http.RetrofitManager;
import service.ConfigService;

import retrofit2.Retrofit;

public final class ApiServiceProvider {

    public static Retrofit retrofit;
    public static RetrofitManager retrofitHolder;
    public static ConfigService service;

    public static ConfigService getService() {
        if (retrofitHolder == null) {
            retrofitHolder = RetrofitManager.getInstance();
        }
        HttpUrl baseUrl = AppConfigManager.getInstance().getBaseUrl();
        if (!baseUrl.equals(retrofitHolder.retrofit.baseUrl())) {
            retrofit = retrofitHolder.retrofit.newBuilder().baseUrl(baseUrl).build();
        } else {
            retrofit = retrofitHolder.retrofit;
        }
        if (service == null) {
            service = retrofit.create(ConfigService.class);
        }
        return service;
    }
}
