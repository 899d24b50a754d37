package com.jalbevel.ralbera.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.Collections;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test support: plays the system's part in moving between screens under Robolectric. The host
 * reports no running tasks by itself, so the shown activity is reported as the top task, and an
 * intent the app started is resolved through the manifest and started.
 */
public final class Screens {

    private Screens() {
    }

    /** Reports the given activity class as the top of the app's task (ActivityManager.getRunningTasks). */
    public static void onTop(Class<? extends Activity> activity) {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, activity);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /** The next activity intent the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The name of the activity the manifest maps the intent to (explicit component or VIEW route), or null. */
    public static String targetName(Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent().getClassName();
        }
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return info == null ? null : info.activityInfo.name;
    }

    /** The activity class the manifest maps the intent to. */
    public static Class<? extends Activity> target(Intent intent) throws ClassNotFoundException {
        return Class.forName(targetName(intent)).asSubclass(Activity.class);
    }

    /** Starts the activity the intent names, as the top task, through its whole start-up. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = target(intent);
        onTop(cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
