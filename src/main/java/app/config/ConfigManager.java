package app.config;

import java.util.HashMap;
import java.util.Map;

/**
 * 运行期间的键值配置
 */
public final class ConfigManager {
    private static ConfigManager instance;
    private final Map<String, String> values = new HashMap<>();

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public synchronized String get(String key) {
        return values.get(key);
    }

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }
}
