/*
 * Runs the background side of the self-upgrade: shortly after it is created it requests upgrade
 * info. Through its binder, a bound UpgradeMyselfActivity can ask it to verify a downloaded APK or
 * to download one. startDownLoad and checkDownloadedApk both compare the file at the update path
 * against the bean's MD5; a match stores the local path and shows UpgradeMyselfActivity. Download
 * events from DownloadTask are relayed to the listener set on the binder, and onDestroy drops the
 * pending retry and cancels the download.
 */
package com.ralbera.upgrade;

import app.upgrade.DownloadListener;
import app.upgrade.DownloadTask;
import app.upgrade.UpgradeBinder;
import app.upgrade.UpgradeCheckCallback;
import app.upgrade.UpgradeReporter;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.dalvivia.common.config.bean.UpgradeBean;

import app.net.ApiServiceProvider;

import java.io.File;

import app.decor.PickerImageEngine;
import app.update.UpdateFileUtils;
import app.util.AppHelper;
import app.util.Logger;
import app.util.StringUtils;

import app.core.AppContext;

/**
 * 作为下载apk并提示更新的服务
 */
public class UpgradeMyselfService extends Service implements DownloadListener {
    public static boolean isRunning = false;
    public DownloadTask downloadTask;

    /**
     * Binder returned from onBind; its downloadListener and infoListener fields are the channel
     * back to the activity, and each event method here checks them for null before use.
     */
    public UpgradeBinder binder = new UpgradeBinder() {
        @Override
        public void reset() {
            UpgradeMyselfService.this.checkUpgradeInfo();
        }

        @Override
        public void startDownload(UpgradeBean upgradeBean) {
            UpgradeMyselfService.this.startDownLoad(upgradeBean);
        }

        @Override
        public boolean checkUpgrade(UpgradeBean upgradeBean) {
            return UpgradeMyselfService.this.checkDownloadedApk(upgradeBean);
        }
    };

    public int timeoutMs = 15 * 1000;
    public int retryWhat = 17;
    /**
     * A message whose what equals retryWhat triggers an upgrade-info request flagged as a retry;
     * onCreate posts the first one and onDestroy removes any still pending.
     */
    public Handler retryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == retryWhat) {
                checkUpgradeInfo(true);
            }
        }
    };

    @Override
    public final IBinder onBind(Intent intent) {
        Logger.log(Log.DEBUG, "onBind");
        return binder;
    }

    private void startDownLoad(UpgradeBean upgradeBean) {
        // A bean without a download URL leaves nothing to fetch, so the service stops itself.
        if (upgradeBean == null || upgradeBean.getApkInfo() == null
                || TextUtils.isEmpty(upgradeBean.getApkInfo().getDownloadUrl())) {
            Logger.log(Log.DEBUG, "don't need upgrade,stop myself.");
            this.stopSelf();
            return;
        }
        UpgradeReporter.context = this.getBaseContext().getApplicationContext();
        File targetFile = new File(UpdateFileUtils.getUpdateDir(this)
                , UpdateFileUtils.getApkFileName(this));
        // An existing file whose MD5 equals the expected one is reused without downloading. An
        // empty expected MD5 or a mismatch falls through, and the download runs again into the
        // same target.
        if (targetFile.exists()) {
            Logger.log(Log.DEBUG, "startDownload,but targetFile is exists.");
            String orgMd5 = PickerImageEngine.md5File(targetFile);
            if (!TextUtils.isEmpty(upgradeBean.getApkInfo().getMd5()) &&
                    upgradeBean.getApkInfo().getMd5().equals(orgMd5)) {
                upgradeBean.setLocalDownloadPath(targetFile.getAbsolutePath());
                // The return value is ignored; since the MD5 already matched, this call opens the
                // upgrade screen and notifies the info listener whenever one of the bean's update
                // flags is 1.
                this.checkDownloadedApk(upgradeBean);
                Logger.log(Log.DEBUG, "startDownload,and targetFile is exists & md5 check is ok.");
                return;
            }
        }
        Logger.log(Log.DEBUG, "startDownload really.");
        downloadTask = new DownloadTask(UpgradeMyselfService.this, upgradeBean);
        downloadTask.execute();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Logger.log(Log.DEBUG, "onCreate");
        UpgradeReporter.context = this.getApplicationContext();
        if (retryHandler != null) {
            // The 500 ms delay posts the first upgrade-info request through retryHandler, so it
            // runs on the handler's thread after onCreate has returned.
            retryHandler.sendEmptyMessageDelayed(retryWhat, 500);
        }
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        Logger.log(Log.DEBUG, "onUnbind");
        // Returning true asks the system to call onRebind instead of onBind when a client binds
        // again.
        return true;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final void onDestroy() {
        Logger.debug("UpgradeMyselfService", "onDestroy");
        if (retryHandler != null) {
            retryHandler.removeMessages(retryWhat);
        }
        if (downloadTask != null) {
            // cancel(true) allows the thread running the download to be interrupted.
            downloadTask.cancel(true);
        }
        super.onDestroy();
    }

    private void checkUpgradeInfo() {
        checkUpgradeInfo(false);
    }

    // Requests the upgrade info; the callback handles the response
    private void checkUpgradeInfo(boolean isRetry) {
        // enqueue sends the request asynchronously; UpgradeCheckCallback receives the response
        // together with whether this call is a retry.
        ApiServiceProvider.getService().upgradeInfoCall().enqueue(new UpgradeCheckCallback(this, isRetry));
    }

    @Override
    public final void onStart() {
        Logger.log(Log.DEBUG, "downloadStart");
        if (binder.downloadListener != null) {
            binder.downloadListener.onStart();
        }
    }

    @Override
    public final void onProgress(int progress) {
        Logger.log(Log.DEBUG, "downloadProgress:" + progress);
        if (binder.downloadListener != null) {
            binder.downloadListener.onProgress(progress);
        }
    }

    @Override
    public final void onFinished(File result) {
        Logger.log(Log.DEBUG, "downloadComplete:" + (result == null ? "" : result.getAbsolutePath()));
        if (binder.downloadListener != null) {
            binder.downloadListener.onFinished(result);
        }
    }

    @Override
    public final void onError(int error) {
        Logger.log(Log.DEBUG, "downloadFail:" + error);
        // The service stops itself on any download error, then still relays the error code to the
        // binder's listener.
        UpgradeMyselfService.this.stopSelf();
        if (binder.downloadListener != null) {
            binder.downloadListener.onError(error);
        }
    }

    public final boolean checkDownloadedApk(UpgradeBean upgradeBean) {
        Logger.log(Log.DEBUG, "checkResult:" + (upgradeBean == null ? "" : upgradeBean.toString()));
        // Returns true when no update applies (neither flag is 1, or there is no URL), or when a
        // file with the expected MD5 was found and the upgrade screen was opened. Returns false
        // when a download is needed because the file is absent, the expected MD5 is empty, or the
        // MD5 differs.
        if ((1 == upgradeBean.getIsForceUpdate() || 1 == upgradeBean.getIsUpdate())
                && upgradeBean.getApkInfo() != null
                && !TextUtils.isEmpty(upgradeBean.getApkInfo().getDownloadUrl())) {
            File targetFile = new File(UpdateFileUtils.getUpdateDir(this), UpdateFileUtils.getApkFileName(this));
            if (targetFile.exists()) {
                Logger.log(Log.DEBUG, "checkResult,but targetFile is exists.");
                String orgMd5 = PickerImageEngine.md5File(targetFile);
                if (TextUtils.isEmpty(upgradeBean.getApkInfo().getMd5())
                        || !upgradeBean.getApkInfo().getMd5().equals(orgMd5)) {
                    return false;
                } else {
                    upgradeBean.setLocalDownloadPath(targetFile.getAbsolutePath());
                    Logger.log(Log.DEBUG, "checkResult,and targetFile is exists & md5 check is ok.");
                    launchUpgradeActivity(upgradeBean);
                    if (binder.infoListener != null) {
                        binder.infoListener.onUpgradeInfo(upgradeBean);
                    }
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final void launchUpgradeActivity(UpgradeBean upgradeBean) {
        String versionCode = "";
        PackageManager pm = this.getPackageManager();
        try {
            // Reads this package's versionCode; a failed lookup leaves the string empty before it
            // is parsed.
            versionCode = "" + pm.getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        long currentVersionCode = StringUtils.parseLongOrZero(versionCode);
        if (upgradeBean.getApkInfo() == null) {
            return;
        }
        // The screen opens only while the app is in the foreground and the offered version is
        // newer: offered 120 against installed 118 starts the activity, while 118 against 118 only
        // logs.
        if (AppHelper.isAppInForeground(AppContext.context)) {
            if (upgradeBean.getApkInfo().getVersionCode() > currentVersionCode) {
                Intent intent = new Intent(UpgradeMyselfService.this, UpgradeMyselfActivity.class);
                intent.putExtra("UpgradeModel_entry", upgradeBean);
                // NEW_TASK is required when starting an activity from a service context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                Logger.info("UpgradeMyselfService", "App is last Version");
            }
        }
    }
}
