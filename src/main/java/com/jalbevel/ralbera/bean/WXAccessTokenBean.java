package com.jalbevel.ralbera.bean;

/**
 * WeChat's access token answer.
 */
public class WXAccessTokenBean {
    public String access_token;
    public int expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;
}
