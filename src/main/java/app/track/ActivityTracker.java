package app.track;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.util.Logger;

/**
 * 记录界面的创建与销毁
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public ActivityTracker(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger.debug("ActivityTracker", "created " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Logger.debug("ActivityTracker", "resumed " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger.debug("ActivityTracker", "destroyed " + activity.getClass().getSimpleName());
    }
}
