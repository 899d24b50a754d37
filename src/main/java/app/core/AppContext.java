package app.core;

import android.app.Application;
import android.content.Context;

/**
 * 全局上下文：Application 在 attachBaseContext 时登记自己
 */
public class AppContext extends Application {
    public static Context context;
    public static AppContext app;
    public static AppContext appContext;
    public static AppContext instance;
    public static AppContext INSTANCE;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        context = this;
        app = this;
        appContext = this;
        instance = this;
        INSTANCE = this;
    }
}
