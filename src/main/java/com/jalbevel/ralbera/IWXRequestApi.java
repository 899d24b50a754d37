package com.jalbevel.ralbera;

import com.jalbevel.ralbera.bean.WXAccessTokenBean;
import com.jalbevel.ralbera.bean.WXUserInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * WeChat's OAuth API (answers are not wrapped in ResponseBean).
 */
public interface IWXRequestApi {

    @GET("/sns/oauth2/access_token")
    Call<WXAccessTokenBean> wxAccessToken(@QueryMap Map<String, String> queryMap);

    @GET("/sns/userinfo")
    Call<WXUserInfo> wxUserInfo(@QueryMap Map<String, String> queryMap);
}
