/*
 * Splash screen that decides, after a fixed delay, whether to open home or login and then finishes
 * itself. On the first launch, when the stored key_first_start flag is true or absent, onResume
 * shows a privacy screen instead. Later resumes schedule message 1 on a weak handler, which routes
 * by login state after 2000 ms. isPrivacyPending records that the privacy screen was shown, so the
 * next resume also needs a stored privacy version of at least 2 before scheduling. Both initView
 * and onResume remove any pending message 1 before sending, so only one is queued.
 */
package com.jalbevel.ralbera.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Message;

import com.jalbevel.ralbera.R;
import com.dalvivia.common.config.ConfigActivity;

import app.base.SchemeManager;

import app.core.AppContext;

import app.user.UserManager;

import app.binding.BannerBinding;

import app.util.AppHelper;
import app.util.Logger;
import app.util.PrefsUtils;
import app.util.WeakHandler;

public class StartUpActivity extends ConfigActivity<BannerBinding> {
    public final String tag3 = "StartUpActivity";
    /**
     * Set true when the delayed check finds this screen not on top; in this code it is otherwise
     * only logged and reset.
     */
    public boolean isGoHome = false;
    public boolean isPrivacyPending = false;  //第一次打开app时，隐私弹框是否在展示

    @Override
    public final int getLayoutId() {
        return R.layout.activity_start_up;
    }

    @Override
    public final void loadData() {
        //加载自动登录初始化数据
        UserManager.getInstance().fetchUserInfo(new UserInfoReporter());
    }

    @Override
    public final void initView() {
        // The handler holds the activity weakly, so a message delivered after the activity is gone
        // returns early.
        handler = new WeakHandler<StartUpActivity>(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                StartUpActivity mInstance = target.get();
                if (mInstance == null) {
                    Logger.log(Logger.INFO, "mInstance is null,return");
                    return;
                }

                switch (msg.what) {
                    case 1:
                        // A finishing activity ignores the message, so it opens no further screen.
                        if (!mInstance.isFinishing()) {
                            try {
                                PackageManager pm = mInstance.getPackageManager();
                                boolean permission = (PackageManager.PERMISSION_GRANTED ==
                                        pm.checkPermission("android.permission.GET_TASKS", mInstance.getPackageName()));
                                // With GET_TASKS granted, navigation happens only if this screen
                                // is on top; otherwise isGoHome is set and the activity stays.
                                // Without the permission, or if anything here throws, it navigates
                                // and finishes unconditionally.
                                if (permission) {
                                    if (AppHelper.isStartUpActivityOnTop(AppContext.context)) {
                                        boolean isLogin = UserManager.getInstance().isLogin();
                                        if (isLogin) {
                                            SchemeManager.getInstance().openHome();
                                        } else {
                                            SchemeManager.getInstance().openLogin();
                                        }

                                        mInstance.isGoHome = false;
                                        mInstance.isPrivacyPending = false;
                                        mInstance.finish();
                                    } else {
                                        mInstance.isGoHome = true;
                                    }
                                } else {
                                    boolean isLogin = UserManager.getInstance().isLogin();
                                    if (isLogin) {
                                        SchemeManager.getInstance().openHome();
                                    } else {
                                        SchemeManager.getInstance().openLogin();
                                    }

                                    mInstance.isGoHome = false;
                                    mInstance.isPrivacyPending = false;
                                    mInstance.finish();
                                }
                            } catch (Exception e) {
                                boolean isLogin = UserManager.getInstance().isLogin();
                                if (isLogin) {
                                    SchemeManager.getInstance().openHome();
                                } else {
                                    SchemeManager.getInstance().openLogin();
                                }

                                mInstance.isGoHome = false;
                                mInstance.isPrivacyPending = false;
                                mInstance.finish();
                                e.printStackTrace();
                            }
                        }
                        break;
                }
            }
        };
        // Only non-first launches schedule here; a first launch waits for the privacy flow that
        // onResume drives.
        if (PrefsUtils.getBoolean(AppContext.context, "key_first_start", true) == false) {
            if (handler != null) {
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 2000);
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest one.
        setIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger.log(Logger.INFO, "isGoHome-->" + isGoHome);

        boolean isFirst = PrefsUtils.getBoolean(AppContext.context, "key_first_start", true);
        Logger.log(Logger.INFO, "isFirst-->" + isFirst);

        // Defaults to true when the flag was never written, so a fresh install takes this branch.
        if (isFirst) {
            if (AppHelper.isStartUpActivityOnTop(AppContext.context)) {
                try {
                    Intent intent = new Intent(StartUpActivity.this, PrivacyActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    isPrivacyPending = true;
                    startActivity(intent);
                    overridePendingTransition(R.anim.hold, R.anim.push_bottom_out);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (isPrivacyPending) {
                if (AppHelper.isStartUpActivityOnTop(AppContext.context)) {
                    // The value is -1 when never stored. For example, -1 or 1 leaves nothing
                    // scheduled, while 2 or more schedules the delayed routing.
                    int read = PrefsUtils.getInt(AppContext.context, "key_privacy_version", -1);
                    if (2 <= read) {
                        if (handler != null) {
                            handler.removeMessages(1);
                            handler.sendEmptyMessageDelayed(1, 2000);
                        }
                    }
                }
            } else {
                if (handler != null) {
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 2000);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
