package app.config;

import com.dalvivia.common.config.bean.ConfigBean;
import com.google.gson.Gson;

import app.net.AppConfigManager;

/**
 * 解析接口配置（api_config_default.json 或 AppConfig.configJson）并交给 AppConfigManager
 */
public final class ConfigParser {

    public void parse(String json) {
        ConfigBean config = new Gson().fromJson(json, ConfigBean.class);
        AppConfigManager manager = AppConfigManager.getInstance();
        manager.config = config;
        manager.host = config == null ? null : config.getHost();
    }
}
