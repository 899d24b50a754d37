package com.jalbevel.ralbera.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.base.SchemeManager;
import app.wx.WxApiHolder;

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

    /** The intent WeChat sends to the app's entry activity with this answer. */
    public static Intent fromWeChat(Class<?> entry, BaseResp resp) {
        final Context app = RuntimeEnvironment.getApplication();
        final Intent[] sent = new Intent[1];
        Context wechat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }

            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        };
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=" + WxApiHolder.APP_ID;
        args.token = "com.tencent.mm.openapi.token";
        assertTrue(MMessageActV2.send(wechat, args));
        // On newer systems the SDK's sender goes through a PendingIntent, which the system starts.
        Intent intent = sent[0] != null ? sent[0] : nextStarted();
        // WeChat marks what it sends with its token; the SDK's sender leaves that to WeChat.
        return intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    /** Runs the main looper until done holds (60 s at most), then asserts it. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Asserts what a user needs to use the view: it is shown with a size, inside its window once
     * its scrolling parents have brought it up, and has a word, a picture or a drawing of its own.
     */
    public static void shown(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder name = new StringBuilder(view.getId() == View.NO_ID ? "view" : view.getResources().getResourceEntryName(view.getId()));
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            name.append("\n  ").append(v);
        }
        assertTrue(name + "\nnot shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect visible = new Rect();
        assertTrue(name + "\noutside the window", view.getGlobalVisibleRect(visible) && !visible.isEmpty());
        boolean marked = view.getBackground() != null || drawsItself(view)
                || view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0;
        assertTrue(name + "\nhas no word or picture", marked);
    }

    /** Whether a class of the app or a library (not the platform's) draws the view itself. */
    private static boolean drawsItself(View view) {
        for (Class<?> type = view.getClass(); !type.getName().startsWith("android"); type = type.getSuperclass()) {
            try {
                type.getDeclaredMethod("onDraw", Canvas.class);
                return true;
            } catch (NoSuchMethodException e) {
                // not here; look at the parent class
            }
        }
        return false;
    }

    /** Taps the view as a user would: it must be shown (see shown). */
    public static void tap(View view) {
        shown(view);
        view.performClick();
    }

    /** Opens the route scheme://host?query as the app does. */
    public static FragmentActivity openRoute(String host, String query) throws ClassNotFoundException {
        String url = SchemeManager.getInstance().buildSchemeUrl(host, null) + (query == null ? "" : "?" + query);
        return (FragmentActivity) open(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** The shown fragment of that type, in the activity or nested in one of its fragments. */
    public static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName() + " not shown", found);
        return found;
    }

    /** The fragment of that type in the manager or nested below it, or null. */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T nested = find(fragment.getChildFragmentManager(), type);
            if (nested != null) {
                return nested;
            }
        }
        return null;
    }
}
