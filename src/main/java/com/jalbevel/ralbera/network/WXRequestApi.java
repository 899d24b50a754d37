package com.jalbevel.ralbera.network;

import aa.HttpUrl;

import com.jalbevel.ralbera.bean.WXAccessTokenBean;
import com.jalbevel.ralbera.bean.WXUserInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

import http.RetrofitManager;
import presenter.PointsPresenter;

/**
 * Same pattern as RequestApi but with its own static fields, so this proxy stays bound to the
 * WeChat API host rather than the app's base URL.
 */
public class WXRequestApi implements PointsPresenter {
    private static RetrofitManager retrofitFactory;
    private static Retrofit retrofit;
    private static PointsPresenter mInstance;

    public static PointsPresenter getInstance() {
        if (retrofitFactory == null) {
            retrofitFactory = RetrofitManager.getInstance();
        }
        HttpUrl httpUrl = HttpUrl.j("https://api.weixin.qq.com");
        if (!httpUrl.equals(retrofitFactory.retrofit.baseUrl())) {
            retrofit = retrofitFactory.retrofit.newBuilder()
                                               .baseUrl(httpUrl)
                                               .build();
        } else {
            retrofit = retrofitFactory.retrofit;
        }
        if (mInstance == null) {
            mInstance = retrofit.create(PointsPresenter.class);
        }
        return mInstance;
    }

    /**
     * Returns the body type directly rather than ResponseBean, so replies from this host are not
     * wrapped. Returns null until getInstance has run.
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
