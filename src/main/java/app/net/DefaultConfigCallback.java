/*
 * Stores the config from a successful config request on the AppConfigManager singleton; network
 * and business errors are ignored, leaving any earlier config in place.
 */
package app.net;

import com.dalvivia.common.config.bean.ConfigBean;

public final class DefaultConfigCallback extends ResponseCallback<ConfigBean> {

    @Override
    public final void onSuccess(ConfigBean data) {
        AppConfigManager.getInstance().config = data;
        //app 全局配置信息


    }

    @Override
    public final void onNetworkError(int errCode, String errMsg) {

    }

    @Override
    public final void onBusinessError(String errMsg, String errCode) {

    }
}
