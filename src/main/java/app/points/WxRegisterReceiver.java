/*
 * Broadcast receiver that registers the app with WeChat through the LoginFragment's wxApi, using a
 * fixed app id string.
 */
package app.points;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 *
 * 微信注册广播
 */
public final class WxRegisterReceiver extends BroadcastReceiver {

    public final LoginFragment wxApi;
    public WxRegisterReceiver(LoginFragment wxApi) {
        this.wxApi = wxApi;
    }

    /**
     * The intent's action and extras are not read, so the filter this receiver is registered with
     * alone decides when registration runs.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        //将该app注册到微信
        wxApi.wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
    }
}
