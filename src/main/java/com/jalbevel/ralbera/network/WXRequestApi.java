/*
 * Offers two requests, an access token and a user profile, each taking its parameters as a map of
 * query name to value and returning a Call typed directly to a WeChat bean.
 */
package com.jalbevel.ralbera.network;

import okhttp3.HttpUrl;

import com.jalbevel.ralbera.IWXRequestApi;
import com.jalbevel.ralbera.bean.WXAccessTokenBean;
import com.jalbevel.ralbera.bean.WXUserInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

import http.RetrofitManager;
import app.net.AppConfigManager;

/**
 * Same pattern as RequestApi but with its own static fields and WeChat's unwrapped answers; the
 * host is the configured base URL like every other.
 */
public class WXRequestApi implements IWXRequestApi {
    private static RetrofitManager retrofitFactory;
    private static Retrofit retrofit;
    private static IWXRequestApi mInstance;

    /**
     * Shares no state with RequestApi's static fields, so calling one getInstance never creates
     * the other's proxy; the first call here fixes the Retrofit this proxy is built from.
     */
    public static IWXRequestApi getInstance() {
        if (retrofitFactory == null) {
            retrofitFactory = RetrofitManager.getInstance();
        }
        HttpUrl httpUrl = AppConfigManager.getInstance().getBaseUrl();
        if (!httpUrl.equals(retrofitFactory.retrofit.baseUrl())) {
            retrofit = retrofitFactory.retrofit.newBuilder()
                                               .baseUrl(httpUrl)
                                               .build();
        } else {
            retrofit = retrofitFactory.retrofit;
        }
        if (mInstance == null) {
            mInstance = retrofit.create(IWXRequestApi.class);
        }
        return mInstance;
    }

    /**
     * Keys and values in the map are passed to the proxy unchanged; the result is null if
     * getInstance has not run yet.
     */
    @Override
    public Call<WXAccessTokenBean> wxAccessToken(Map<String, String> queryMap) {
        if (mInstance != null) {
            return mInstance.wxAccessToken(queryMap);
        }
        return null;
    }

    @Override
    public Call<WXUserInfo> wxUserInfo(Map<String, String> queryMap) {
        if (mInstance != null) {
            return mInstance.wxUserInfo(queryMap);
        }
        return null;
    }
}
