package app.wx;

import app.core.AppContext;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's one WeChat API: created on first use and registered with the app id.
 */
public final class WxApiHolder {
    public static final String APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
    private static WxApiHolder instance;
    private IWXAPI api;

    public static synchronized WxApiHolder getInstance() {
        if (instance == null) {
            instance = new WxApiHolder();
        }
        return instance;
    }

    public synchronized IWXAPI getApi() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(AppContext.context, APP_ID, true);
            api.registerApp(APP_ID);
        }
        return api;
    }
}
