package service;

import com.dalvivia.common.config.bean.ConfigBean;
import com.dalvivia.common.config.bean.ResponseBean;
import com.dalvivia.common.config.bean.UpgradeBean;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ConfigService {

    /**
     * App-wide config (VIP tabs, room tabs, ranking tabs, agreements).
     */
    @GET("/v1/config")
    Call<ResponseBean<ConfigBean>> getConfig();

    /**
     * Latest apk and whether this version should upgrade (the appVersion query param says which
     * version asks).
     */
    @GET("/v1/upgrade")
    Call<ResponseBean<UpgradeBean>> upgradeInfoCall();
}
