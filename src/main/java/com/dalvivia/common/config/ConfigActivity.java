/*
 * Base activity whose onCreate makes the status bar transparent, inflates a data-binding layout,
 * and copies the launch intent's extras and URI query into bundle, tag2 and title. It then calls
 * initViews, initView and loadData in that order, and onNewIntent reruns the same intent parsing
 * on the live instance. The loading dialog is shown and hidden only through messages handled by
 * the nested MessageHandler. Both the dialog and the handler sit in static fields, so every
 * instance shares them: the newest onCreate replaces the handler, and any instance's onDestroy
 * clears both.
 */
package com.dalvivia.common.config;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.lib.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jalbevel.ralbera.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import app.dialog.LoadingDialog;
import app.util.Logger;
import app.util.StringUtils;
import app.util.WeakHandler;

public abstract class ConfigActivity<D extends ViewDataBinding> extends BaseActivity {

    /**
     * Message what codes for MessageHandler; dismissProgress removes queued messages by these
     * values, so they must differ from any other code sent to the same handler.
     */
    protected static final int MSG_HIDE_PROGRESS = 2456;
    protected static final int MSG_SHOW_PROGRESS = 2457;
    /**
     * Set from the "tag" extra, then replaced by the "tag" query parameter whenever the URI has a
     * query, which makes it null if that query lacks the key.
     */
    public String tag2;
    public Bundle bundle;
    /**
     * Static, so one dialog serves all instances of every subclass; it goes back to null whenever
     * the handler drops or rebuilds it.
     */
    public static LoadingDialog progressDialog;
    public static MessageHandler messageHandler;
    public String title;
    public ViewDataBinding binding;

    /**
     * 隐藏进度提示框
     */
    public final void dismissProgress() {
        // Both queued codes are removed before a single hide is posted, so a show still waiting in
        // the queue never runs and repeated calls leave only one hide; with no handler, before the
        // first onCreate or after onDestroy, the call does nothing.
        if (messageHandler != null) {
            messageHandler.removeMessages(MSG_SHOW_PROGRESS);
            messageHandler.removeMessages(MSG_HIDE_PROGRESS);
            messageHandler.sendEmptyMessage(MSG_HIDE_PROGRESS);
        }
    }

    /**
     * Built without a looper argument, so it posts to the thread that constructs the activity.
     */
    protected Handler handler = new Handler();
    public WeakHandler weakHandler;

    /**
     * A null intent leaves every field as it was; otherwise bundle is always replaced, by null
     * when there are no extras and no URI, while tag2 and title keep their old values unless the
     * extras or a query supply new ones.
     */
    public final void parseIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        bundle = intent.getExtras(); //获得启动Activity传伦来的参数conent
        if (bundle != null) {
            tag2 = bundle.getString("tag");
        }
        String scheme = intent.getScheme();
        Logger.verbose(tag, "scheme:" + scheme);
        String dataString = intent.getDataString();
        Logger.verbose(tag, "dataString:" + dataString);
        Uri uri = intent.getData();

        String action = intent.getAction();
        Logger.verbose(tag, "action:" + action);
        Logger.verbose(tag, "uri:" + uri);
        if (uri != null) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            String url = uri.toString();
            try {
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Logger.verbose(tag, "url:" + url);
            String schemes = uri.getScheme();
            Logger.verbose(tag, "schemes:" + schemes);
            String host = uri.getHost();
            Logger.verbose(tag, "host:" + host);
            bundle.putString("host", host);

            int port = uri.getPort();
            Logger.verbose(tag, "port:" + port);
            String path = uri.getPath();
            Logger.verbose(tag, "path:" + path);
            String path1 = uri.getEncodedPath();
            Logger.verbose(tag, "path1:" + path1);

            String queryString = uri.getQuery();
            Logger.verbose(tag, "queryString:" + queryString);

            // Only a non-empty query is parsed; every returned pair is written into bundle, so a
            // query key equal to an extra's key overwrites that extra.
            if (!TextUtils.isEmpty(queryString)) {
                Map<String, String> parseQueryParams = (HashMap<String, String>) StringUtils.parseQueryParams(uri.toString());
                tag2 = parseQueryParams.get("tag");
                Logger.verbose(tag, "tag:" + tag2);
                title = parseQueryParams.get("title");
                Logger.verbose(tag, "title:" + title);

                if (bundle == null) {
                    bundle = new Bundle();
                }

                for (Map.Entry<String, String> entry : parseQueryParams.entrySet()) {
                    Logger.verbose(tag, "param-->" + entry.getKey() + "  :" + entry.getValue());
                    bundle.putString(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    public void initViews() {

    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a screen started with request code 0x9999 returns result code 0x1111, this activity
        // finishes as well; any other pair only reaches the superclass.
        if (0x9999 == requestCode && 0x1111 == resultCode) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // onCreate does not run again for a configuration change handled in place, so the
        // ImmersionBar setup is applied again here.
        ImmersionBar.with(this).init();
    }

    // 处理进度框的显示与隐藏
    public static class MessageHandler extends WeakHandler<ConfigActivity> {

        public MessageHandler(ConfigActivity p) {
            super(p);
        }

        @Override
        public final void handleMessage(final Message msg) {
            // When the target holds no activity, the message is dropped and no dialog is built.
            final ConfigActivity activity = this.target.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_SHOW_PROGRESS:
                    // A dialog that exists but is not showing, for example one the user cancelled,
                    // is released and rebuilt so the new text is used; a dialog that is showing is
                    // kept as it is.
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.release();
                        progressDialog = null;
                    }
                    // msg.obj decides the text: a String is used as is, an Integer is read as a
                    // string resource id, and any other object or null shows nothing.
                    if (msg.obj instanceof String) {
                        // The dialog is built only when none is showing. While it shows, later
                        // show messages keep its first text.
                        if (progressDialog == null) {
                            progressDialog = LoadingDialog.create(activity, (String) msg.obj);
                            progressDialog.setCancelable(true);
                            progressDialog.setCanceledOnTouchOutside(true);
                        }
                        if (!progressDialog.isShowing()) {
                            // The dialog is never shown over an activity that is finishing.
                            if (!activity.isFinishing()) {
                                progressDialog.show();
                            }
                        }
                    } else if (msg.obj instanceof Integer) {
                        if (progressDialog == null) {
                            progressDialog = LoadingDialog.create(activity, activity.getResources().getString((int) msg.obj));
                            progressDialog.setCancelable(true);
                            progressDialog.setCanceledOnTouchOutside(true);
                        }
                        if (!progressDialog.isShowing() && !activity.isFinishing()) {
                            progressDialog.show();
                        }
                    }
                    break;
                case MSG_HIDE_PROGRESS:
                    // Only a showing dialog is dismissed and cleared; one that was never shown
                    // stays in the field until the next show message releases it or onDestroy
                    // clears it.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public final void onCreate(Bundle savedInstanceState) {
        // The transparent status bar with non-dark icons is set up before super.onCreate and
        // before the layout is attached.
        Logger.log(Log.INFO, "isSupportStatusBarDarkFont:" + ImmersionBar.isSupportStatusBarDarkFont());
        Logger.log(Log.INFO, "isSupportNavigationIconDark:" + (ImmersionBar.isSupportNavigationIconDark() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O));
        Logger.log(Log.INFO, "getStatusBarHeight:" + ImmersionBar.getStatusBarHeight(ConfigActivity.this));
        System.currentTimeMillis();
        ImmersionBar.isSupportStatusBarDarkFont();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();

        super.onCreate(savedInstanceState);
        // getLayoutId supplies the layout; binding stores the generated binding as a plain
        // ViewDataBinding, so a subclass casts it to D.
        int layoutResID = getLayoutId();
        binding = androidx.databinding.DataBindingUtil.setContentView(this, layoutResID);

        // The intent is parsed before initViews so the hooks can read bundle, tag2 and title; the
        // handler is created only after initViews, so progress messages sent from initViews go to
        // whatever handler the static field already holds, or to none if no instance has been
        // created yet.
        parseIntent(getIntent());
        initViews();
        messageHandler = new MessageHandler(this);
        initView();
        loadData();
    }

    @Override
    public final void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every launch made through this method plays the push_right_in and anim_left_out
        // transition.
        overridePendingTransition(R.anim.push_right_in, R.anim.anim_left_out);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because the dialog and handler are static, clearing them here also leaves any other live
        // instance without a handler until another onCreate runs.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.cancel();
            progressDialog.release();
            progressDialog = null;
        }
        if (messageHandler != null) {
            messageHandler.removeMessages(MSG_HIDE_PROGRESS);
            messageHandler.removeMessages(MSG_SHOW_PROGRESS);
            messageHandler = null;
        }
        if (weakHandler != null) {
            weakHandler = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The newer intent is parsed, so bundle, tag2 and title now follow it.
        parseIntent(intent);
    }

    @Override
    public final void finish() {
        super.finish();
    }
}
