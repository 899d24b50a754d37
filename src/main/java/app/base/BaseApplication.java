/*
 * Prepares the process at startup. Multidex is installed when the base context attaches. onCreate
 * then creates the storage folders under external storage, logs the app version on a background
 * executor and loads the API configuration. The configuration comes from AppConfig.configJson when
 * it was set beforehand, otherwise from the bundled default asset, and it is parsed before the
 * HTTP setup runs and the remote config request is queued. Activity tracking is started last.
 */
package app.base;

import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.common.AppUtils;
import app.config.ConfigParser;
import app.core.AppContext;
import app.net.ApiServiceProvider;
import app.net.AppConfigManager;
import app.net.DefaultConfigCallback;
import app.track.ActivityTracker;
import app.util.AppDirectory;
import app.util.FileUtils;
import app.util.Logger;
import app.util.ThreadPools;

/**
 * 基准application类
 */

public abstract class BaseApplication extends AppContext {
    public static final String TAG = BaseApplication.class.getSimpleName();

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed only after super.attachBaseContext, since multidex needs the attached base
        // context to find and load the secondary dex files.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //初始化存储路径
        AppDirectory directory = AppDirectory.getInstance();
        // Every folder below sits under getRootDir(this). Each is created only when absent, and
        // its File is kept in AppDirectory whether or not mkdirs succeeds.
        directory.rootPath = Environment.getExternalStorageDirectory().getPath() + "/pdd";
        directory.voiceDir = new File(directory.getRootDir(this), "/voice/");
        if (!directory.voiceDir.exists()) {
            directory.voiceDir.mkdirs();
        }
        directory.imageDir = new File(directory.getRootDir(this), "/image/");
        if (!directory.imageDir.exists()) {
            directory.imageDir.mkdirs();
        }
        directory.cacheDir = new File(directory.getRootDir(this), "/cache/");
        if (!directory.cacheDir.exists()) {
            directory.cacheDir.mkdirs();
        }
        directory.videoDir = new File(directory.getRootDir(this), "/video/");
        if (!directory.videoDir.exists()) {
            directory.videoDir.mkdirs();
        }
        directory.fileDir = new File(directory.getRootDir(this), "/file/");
        if (!directory.fileDir.exists()) {
            directory.fileDir.mkdirs();
        }
        directory.hiddenImageDir = new File(directory.getRootDir(this), "/.image/");
        if (!directory.hiddenImageDir.exists()) {
            directory.hiddenImageDir.mkdirs();
        }
        //打印appversion
        ThreadPools.getLogExecutor().execute(new VersionLogTask());

        AppUtils.context = getApplicationContext();

        // 读取接口配置，未设置时使用assets中的默认配置
        ConfigParser parser = new ConfigParser();
        String configJson = AppConfig.configJson;
        // A null or empty preset means the default asset is read into memory in 4096-byte chunks.
        if (configJson == null || "".equals(configJson)) {
            byte[] buffer = new byte[4096];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] data = null;
            InputStream input = null;
            try {
                input = AppContext.context.getAssets().open("api_config_default.json", 0);
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                data = output.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                FileUtils.closeQuietly(input);
                FileUtils.closeQuietly(output);
            }
            // data stays null when opening or reading the asset throws; configJson then stays
            // unset and nothing is parsed.
            if (data != null) {
                AppConfig.configJson = new String(data);
                parser.parse(AppConfig.configJson);
            }
        } else {
            parser.parse(AppConfig.configJson);
        }

        AppConfigManager.getInstance().initHttpConfig();
        // The request is asynchronous, and its result reaches DefaultConfigCallback later, after
        // onCreate has returned.
        ApiServiceProvider.getService().getConfig().enqueue(new DefaultConfigCallback());


        new ActivityTracker(this);
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        Logger.debug(TAG, "onTerminate");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }


}
