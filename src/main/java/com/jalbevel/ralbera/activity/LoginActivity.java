/*
 * Hosts the login screen and turns back into a two-press exit from the whole app. createContent
 * picks LoginFragment2 when the bundle's loginType is "002". Otherwise it picks LoginFragment, and
 * when there is no bundle it passes that fragment a new empty Bundle.
 */
package com.jalbevel.ralbera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import app.points.LoginFragment;
import app.points.LoginFragment2;

import com.jalbevel.ralbera.R;
import com.dalvivia.common.config.common.TopTitleTranContentActivity;
import com.dalvivia.common.config.common.BackClickListener;

import app.core.AppContext;
import base.BaseFragment;

import toast.ToastUtil;

/**
 * 登录
 */
public class LoginActivity extends TopTitleTranContentActivity<BaseFragment> {

    @Override
    public final void initView() {
        backLayout.setOnClickListener(new BackClickListener(this));
        titleText.setText(getResources().getString(R.string.login_tip));
    }

    @Override
    public final BaseFragment createContent() {
        if (bundle != null) {
            // Calling equals on the literal avoids a null check, so a missing loginType simply
            // selects LoginFragment.
            if ("002".equals(bundle.getString("loginType"))) {
                Bundle bundle = this.bundle;
                LoginFragment2 loginFragment = new LoginFragment2();
                loginFragment.setArguments(bundle);
                return loginFragment;
            } else {
                Bundle bundle = this.bundle;
                LoginFragment loginFragment = new LoginFragment();
                loginFragment.setArguments(bundle);
                return loginFragment;
            }
        } else {
            Bundle bundle = new Bundle();
            LoginFragment loginFragment = new LoginFragment();
            loginFragment.setArguments(bundle);
            return loginFragment;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
    @Override
    public final void onBackPressed() {
        // A first press shows the toast and stores its time, and a second press within 2000 ms
        // exits. lastBackPressTime starts at 0, so the first press always counts as a first press.
        // Example: presses at t and t+1500 exit; presses at t and t+2500 show the toast twice.
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastBackPressTime;
        if (elapsedTime > 2000) {
            ToastUtil.show(AppContext.context, "再按一次退出应用");
            lastBackPressTime = currentTime;
        } else {
            lastBackPressTime = 0;
            moveTaskToBack(true);
            super.onBackPressed();
            // 回到桌面并结束进程
            try {
                // The home screen is launched from the application context, which is why
                // FLAG_ACTIVITY_NEW_TASK is required; the process is then ended.
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContext.context.startActivity(i);
                Process.killProcess(Process.myPid());
                System.exit(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public long lastBackPressTime = 0;

    @Override
    public final void loadData() {

    }
}
