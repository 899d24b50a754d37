package com.jalbevel.ralbera.app;

import app.base.BaseApplication;

/**
 * 应用入口
 */
public class PddApplication extends BaseApplication {
    /**
     * 最近一次微信支付的金额，支付结果页上报时读取
     */
    public static String channel;
    /**
     * 有待上报的微信支付时为true
     */
    public static boolean initialized;
}
