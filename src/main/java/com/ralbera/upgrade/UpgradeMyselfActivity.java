/*
 * Shows an upgrade prompt for the UpgradeBean passed in the launching intent, with its
 * description, its version, a start button and a cancel button that is hidden for forced updates.
 * onCreate fills the views and binds to UpgradeMyselfService. checkUpdate then does one of four
 * things: reuses a verified local APK through the bound binder, starts a download, opens the store
 * page when no binder is set, or asks the user to allow installs from unknown sources. onDestroy
 * detaches the binder's listeners before unbinding.
 */
package com.ralbera.upgrade;

import app.upgrade.ActivityDownloadListener;
import app.upgrade.ActivityUpgradeInfoListener;
import app.upgrade.CancelClickListener;
import app.upgrade.DownloadClickListener;
import app.upgrade.UpgradeBinder;
import app.upgrade.UpgradeMessageHandler;
import app.upgrade.UpgradeReporter;
import app.upgrade.UpgradeServiceConnection;
import app.upgrade.UpgradeSettingsLauncher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvivia.common.config.bean.UpgradeBean;
import com.ralbera.upgrade.sdk.R;

import app.core.AppContext;

import dialog.ConfirmDialog;

import java.util.HashMap;

import app.util.AppVersionUtil;
import app.util.Logger;

/**
 * 更新过程中提示用户当前下载进度的Activity
 */
public class UpgradeMyselfActivity extends Activity {
    //View
    public TextView descText;
    public TextView versionText;
    public TextView startButton;
    public TextView cancelButton;
    public ProgressBar progressBar;

    /**
     * Binder of UpgradeMyselfService; checkUpdate treats null as not connected and falls back to
     * the store page.
     */
    public UpgradeBinder upgradeService;
    public UpgradeServiceConnection serviceConnection;
    public UpgradeBean upgradeBean;

    public final String tag = this.getClass().getSimpleName();
    /**
     * Lets the back key close a forced-update screen once a download is running; onKeyDown reads
     * it.
     */
    public boolean downloading = false;
    public UpgradeMessageHandler handler;
    public ActivityUpgradeInfoListener activityCallback;
    public ActivityDownloadListener serviceCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_app_upgrade_view);
        Intent intent = getIntent();
        // A missing bean, or one without APK info, leaves nothing to show, so the activity
        // finishes; the handler, the listeners and the service binding below are still set up in
        // that case.
        upgradeBean = (UpgradeBean) intent.getSerializableExtra("UpgradeModel_entry");
        if (upgradeBean == null || upgradeBean.getApkInfo() == null) {
            finish();
        } else {
            descText = findViewById(R.id.desc_content);
            versionText = findViewById(R.id.upgrade_version_name);
            startButton = findViewById(R.id.btn_start);
            cancelButton = findViewById(R.id.btn_cancel);
            progressBar = findViewById(R.id.pb_upgrade);

            descText.setText(upgradeBean.getApkInfo().getDesc());
            versionText.setText("V" + upgradeBean.getApkInfo().getAppVersion());
            startButton.requestFocus();
            startButton.setOnClickListener(new DownloadClickListener(this));
            if (upgradeBean != null) {
                HashMap<String, Object> data = new HashMap<>(8);
                if (upgradeBean.getApkInfo() != null) {
                    data.put("url", upgradeBean.getApkInfo().getDownloadUrl());
                }
                data.put("ctlg", upgradeBean.getSizeKb());
                data.put("isres", "0");
                data.put("is_mas", "1");
                // Records when the prompt was shown, in a static field held by UpgradeReporter.
                UpgradeReporter.upgradeTime = System.currentTimeMillis();
            }
            // A value of 1 marks a forced update: the cancel button is removed here, and onKeyDown
            // also blocks the back key.
            if (1 == upgradeBean.getIsForceUpdate()) {
                cancelButton.setVisibility(View.GONE);
            } else {
                cancelButton.setVisibility(View.VISIBLE);
            }
            cancelButton.setOnClickListener(new CancelClickListener(this));
        }
        handler = new UpgradeMessageHandler(this, this);
        activityCallback = new ActivityUpgradeInfoListener(this);
        serviceCallback = new ActivityDownloadListener(this);

        try {
            Intent intentBind = new Intent();
            serviceConnection = new UpgradeServiceConnection(this);
            intentBind.setClass(this, UpgradeMyselfService.class);
            // BIND_AUTO_CREATE creates the service if it is not running, so its onCreate schedules
            // the upgrade-info request.
            bindService(intentBind, serviceConnection, Service.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the binder's listeners stops the service, which can outlive this activity, from
        // calling back into a destroyed screen; exceptions from unbinding are caught and logged.
        try {
            if (upgradeService != null) {
                upgradeService.downloadListener = null;
                upgradeService.infoListener = null;
            }
            unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed only for a forced update that is not downloading: forced=1 with
            // downloading=false returns true, while a non-forced bean or a running download falls
            // through to the default handling, which closes the screen.
            if (upgradeBean != null && 1 == upgradeBean.getIsForceUpdate()
                    && !downloading) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void checkUpdate() {
        if (upgradeBean != null && upgradeBean.getApkInfo() != null) {
            HashMap<String, Object> data = new HashMap<>(8);
            data.put("aver1", upgradeBean.getApkInfo().getAppVersion());
            data.put("install", "0");
        }
        // Below Android 8.0 there is no per-app install permission, so the check is taken as
        // passed; from 8.0 on, canRequestPackageInstalls reports whether the user allowed this app
        // to install packages.
        boolean hasSelfPermissions = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            hasSelfPermissions = getPackageManager().canRequestPackageInstalls();
        }
        Logger.log(Log.INFO, "hasSelfPermissions:" + hasSelfPermissions);
        if (hasSelfPermissions) {
            if (upgradeBean != null
                    && (1 == upgradeBean.getIsForceUpdate() || 1 == upgradeBean.getIsUpdate())) {
                if (upgradeService != null) {
                    // checkUpgrade returns false only when a download is needed, meaning there is
                    // no file or the expected MD5 is empty or differs. True means an intact APK
                    // was found and the service already opened the upgrade screen, or that no
                    // update applies. Only the false case starts the download and sends message 2
                    // to the handler.
                    if (!upgradeService.checkUpgrade(upgradeBean)) {
                        upgradeService.startDownload(upgradeBean);
                        if (handler != null) {
                            handler.sendEmptyMessage(2);
                        }
                    }
                } else {
                    try {
                        // Without a bound service the user is sent to the store's market URI for
                        // this package; NEW_TASK is added because the application context, not
                        // this activity, starts it.
                        String market = "market://details?id=" + AppVersionUtil.getPackageName(AppContext.context);
                        Uri uri = Uri.parse(market);
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppContext.context.startActivity(it);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            //申请权限(打开未知来源应用安装的权限)
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder();
            // Install permission is denied, so the user is asked to grant it in system settings;
            // this method does not retry afterwards.
            builder.context = this;
            builder.title = "权限设置提示";
            builder.message = "请求安装权限失败,将导致应用不能正常更新，需要到设置页面手动授权";
            builder.cancelText = "取消";
            builder.confirmText = "进入设置";
            builder.listener = new UpgradeSettingsLauncher(this);
            new ConfirmDialog(builder).show();
        }
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
