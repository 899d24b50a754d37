/*
 * Downloads the APK described by an UpgradeBean on a background thread, then checks it on the main
 * thread against the expected MD5. doInBackground clears the target directory, streams the HTTP
 * body to a file while publishing whole-percent progress, and returns the file or null.
 * onPostExecute then either passes a verified file to the service's checkDownloadedApk or calls
 * its onError. The service is held weakly, and the static context and upgradeTime of
 * UpgradeReporter are read along the way.
 */
package app.upgrade;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dalvivia.common.config.bean.UpgradeBean;
import com.ralbera.upgrade.UpgradeMyselfService;

import app.decor.PickerImageEngine;
import app.update.UpdateFileUtils;
import app.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Objects;

public final class DownloadTask extends AsyncTask<Void, Integer, File> {

    public static String TAG = DownloadTask.class.getSimpleName();
    /**
     * Held weakly so a running download does not keep the service alive; the main-thread callbacks
     * check get() for null before using it.
     */
    public WeakReference<UpgradeMyselfService> serviceRef;
    public UpgradeBean upgradeBean;
    /**
     * The last whole percentage published; each new value is compared with it so that a percentage
     * is sent only once.
     */
    public int progress;

    public DownloadTask(UpgradeMyselfService upgradeMyselfService, UpgradeBean upgradeBean) {
        super();
        this.serviceRef = new WeakReference<>(upgradeMyselfService);
        this.upgradeBean = upgradeBean;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        UpgradeMyselfService upgradeMyselfService = serviceRef.get();
        if (null != upgradeMyselfService) {
            Logger.log(Logger.DEBUG, "downloadStart");
            // The listener may be null when nothing has registered one, in which case the start is
            // only logged.
            if (null != upgradeMyselfService.binder.downloadListener) {
                upgradeMyselfService.binder.downloadListener.onStart();
            }
        }
    }

    @Override
    public final void onProgressUpdate(Integer[] progresses) {
        super.onProgressUpdate(progresses);
        if (UpgradeMyselfService.isRunning) {
            Logger.debug(TAG, "current progress is " + progresses[0]);
        }
        UpgradeMyselfService upgradeMyselfService = serviceRef.get();
        if (null != upgradeMyselfService) {
            // Only the first element is read, because this class always publishes a single value.
            upgradeMyselfService.onProgress(progresses[0]);
        }
    }

    @Override
    public final File doInBackground(Void... voids) {
        progress = 0;
        // Without a bean or its APK info there is no URL, so the task returns null and
        // onPostExecute reports onError(0).
        if (null == upgradeBean
                || null == upgradeBean.getApkInfo()) {
            return null;
        }
        String pathUrl = upgradeBean.getApkInfo().getDownloadUrl();
        UpgradeMyselfService upgradeMyselfService = serviceRef.get();
        File file = new File(UpdateFileUtils.getUpdateDir(upgradeMyselfService), UpdateFileUtils.getApkFileName(upgradeMyselfService));
        boolean debug = UpgradeMyselfService.isRunning;
        if (debug) {
            Logger.log(Logger.DEBUG, "download url is " + pathUrl);
            Logger.log(Logger.DEBUG, "download apk cache at " + file.getAbsolutePath());
        }

        // A missing directory is created and given permissions. In an existing directory, every
        // regular file is deleted, including an earlier copy of the target, so only the new
        // download remains; subdirectories are left alone.
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
            applyDirPermissions(parentFile);
        } else {
            if (parentFile.exists() && parentFile.isDirectory()) {
                applyDirPermissions(parentFile);
                File[] listFiles = parentFile.listFiles();
                Objects.requireNonNull(listFiles);
                for (File tempFile : listFiles) {
                    if (tempFile.isFile()) {
                        String name = tempFile.getName();
                        Logger.log(Logger.DEBUG, "delete file:" + tempFile.getAbsolutePath() + "," + (String) name);
                        try {
                            tempFile.delete();
                        } catch (Exception e) {
                            Logger.log(Logger.WARN, " file delete Exception:" + e.toString());
                        }
                    }
                }
            }
        }

        HttpURLConnection conn = null;
        InputStream inStream = null;
        FileOutputStream fs = null;
        int status = 0;
        try {
            conn = (HttpURLConnection) new URL(pathUrl).openConnection();
            // Connect and read timeouts are 20 seconds each; a stalled read throws and ends in the
            // catch below.
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            debug = UpgradeMyselfService.isRunning;
            if (debug) {
                Logger.log(Logger.DEBUG, "download status code: " + conn.getResponseCode() + ",content-Length=" + conn.getContentLength());
            }
            if (null != upgradeBean) {
                // The size is stored in whole KB taken from Content-Length, so 5,242,880 bytes
                // gives "5120", and the reporter's size fields read it from the bean.
                upgradeBean.setSizeKb(conn.getContentLength() / 1024 + "");
                // reportErrorEvent runs before the start event and resets
                // UpgradeReporter.upgradeTime to now. The download duration and the upgradeTime
                // saved later are measured from that moment.
                UpgradeReporter.SingletonHolder.instance
                        .reportErrorEvent(conn.getResponseCode(), upgradeBean);
                UpgradeReporter.SingletonHolder.instance
                        .reportStartEvent(upgradeBean);
            }
            // Any response other than 200 skips the body and falls through to return null, with
            // status left at 0.
            if (conn.getResponseCode() == 200) {
                status = conn.getResponseCode();
                // This is the percent per byte. For 1,000,000 bytes it is 0.0001, so after 12,288
                // bytes the product 1.2288 truncates to 1. If Content-Length is unknown (-1), the
                // factor is negative, so the progress is negative and never published.
                float progressPerByte = 100.0F / (float) conn.getContentLength();
                int currentProgress;
                if (file.exists()) {
                    if (UpgradeMyselfService.isRunning) {
                        Logger.log(Logger.DEBUG, "delete exists file is: " + pathUrl);
                    }
                    file.delete();
                }

                // Any previous file was deleted just above, and FileOutputStream with append false
                // truncates as well, so the output starts empty.
                file.createNewFile();
                inStream = conn.getInputStream();
                fs = new FileOutputStream(file, false);
                byte[] bytes = new byte[4096];
                int length;
                int total = 0;
                // Reads 4 KB chunks until read returns -1 at end of stream, and writes each chunk
                // before computing progress.
                while ((length = inStream.read(bytes)) > 0) {
                    fs.write(bytes, 0, length);
                    total += length;
                    currentProgress = (int) ((float) total * progressPerByte);
                    // Publishes only when the whole percentage changes, so a large file sends
                    // about 100 updates rather than one per chunk.
                    if (currentProgress != progress && currentProgress >= 0) {
                        publishProgress(new Integer[]{currentProgress});
                    }
                    progress = currentProgress;
                }
                if (null != upgradeBean) {
                    UpgradeReporter.SingletonHolder.instance
                            .reportDownloadEvent("0", upgradeBean, status + "");
                }
                // Success is reported as "0" with the HTTP status before the file is returned; the
                // finally block still releases the connection and streams.
                return file;
            }
        } catch (Exception e) {
            // A failure in connecting, a timeout or an I/O error is logged and reported as "1"
            // with the status seen so far, which is 0 if no 200 had arrived; the method then
            // returns null.
            boolean debug1 = UpgradeMyselfService.isRunning;
            Logger.log(Logger.DEBUG, "down Exception:" + e.toString());
            UpgradeMyselfService upgradeMyselfService1 = serviceRef.get();
            if (null != upgradeMyselfService1) {
                UpgradeReporter.SingletonHolder.instance
                        .reportDownloadEvent("1", upgradeBean, status + "");
            }
        } finally {
            // Runs on every path, including the successful return; failures while closing are only
            // printed.
            if (null != conn) {
                conn.disconnect();
            }
            if (null != inStream) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != fs) {
                try {
                    fs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Makes the directory readable and traversable by everyone but writable only by its owner:
     * setWritable(false, false) first removes write access for all, then setWritable(true, true)
     * gives it back to the owner alone.
     */
    private static void applyDirPermissions(File dir) {
        dir.setReadable(true, false);
        dir.setExecutable(true, false);
        dir.setWritable(false, false);
        dir.setWritable(true, true);
    }

    @Override
    public final void onPostExecute(File file) {
        super.onPostExecute(file);
        if (UpgradeMyselfService.isRunning) {
            Logger.debug(TAG, "onPostExecute file:" + file);
        }
        UpgradeMyselfService upgradeMyselfService = serviceRef.get();
        if (null != upgradeMyselfService) {
            //检验本地
            if (null != file && file.exists()) {
                // onFinished fires as soon as the file exists, before the MD5 check, so listeners
                // see completion even when verification then fails with onError(1).
                upgradeMyselfService.onFinished(file);
                String checkMD5 = PickerImageEngine.md5File(file);
                // An empty expected MD5 counts as a failure; the check is not skipped.
                if (!TextUtils.isEmpty(upgradeBean.getApkInfo().getMd5())) {
                    if (UpgradeMyselfService.isRunning) {
                        Logger.debug(TAG, "md5Check: md51=" + upgradeBean.getApkInfo().getMd5() + ",md52=" + checkMD5);
                    }
                    // The comparison ignores case, so an upper-case hex digest from the server
                    // still matches a lower-case local one.
                    boolean isSameMD5 = upgradeBean.getApkInfo().getMd5().equalsIgnoreCase(checkMD5);
                    if (isSameMD5) {
                        Logger.debug(TAG, "success: md51=" + "checkMD5");
                        //下载完成，校验成功
                        upgradeBean.setLocalDownloadPath(file.getAbsolutePath());
                        upgradeMyselfService.checkDownloadedApk(upgradeBean);
                    } else {
                        Logger.debug(TAG, "sorry,md51!=" + "checkMD5");
                        upgradeMyselfService.onError(1);
                    }
                } else {
                    upgradeMyselfService.onError(1);
                }

                String s = "0";
                if (null != upgradeBean && null != upgradeBean.getApkInfo() &&
                        checkMD5.equalsIgnoreCase(upgradeBean.getApkInfo().getMd5())) {
                    s = "0";
                } else {
                    s = "1";
                }
                String s1 = s;
                if (null != upgradeBean && null != upgradeBean.getApkInfo()) {
                    HashMap<String, String> stat = new HashMap<>(8);
                    stat.put("pn"
                            , UpgradeReporter.context
                                    .getPackageName());
                    stat.put("aver1", upgradeBean.getApkInfo().getAppVersion());
                    stat.put("md5_std", upgradeBean.getApkInfo().getMd5());
                    stat.put("md5_cal", checkMD5);
                    stat.put("is_mas", "1");

                    // 仅在首次记录或版本名未变时保存本次升级信息
                    Context context = UpgradeReporter.context;
                    String curVersionName;
                    try {
                        // Both version lookups fall back, to "" and 0, when the package is not
                        // found, and both need UpgradeReporter.context to be set already.
                        curVersionName = context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        curVersionName = "";
                    }
                    int curVersionCode;
                    try {
                        curVersionCode = context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        curVersionCode = 0;
                    }
                    SharedPreferences prefs = context.getSharedPreferences("upgrade", Context.MODE_PRIVATE);
                    String lastVerName = prefs.getString("versionName", "");
                    int lastVerCode = prefs.getInt("versionCode", 0);
                    Logger.verbose("UpgradeEventReporter",
                            " ------- upLoadMd5Event--------- lastVerCode = " + lastVerCode + " curVerSion = " + curVersionCode
                                    + " curVersionName = " + curVersionName + " lastVerName = " + lastVerName);
                    // A stored code of 0 means nothing has been saved yet. For example, stored
                    // "2.1" with current "2.1" rewrites the record, while stored "2.0" with
                    // current "2.1" leaves it unchanged.
                    if (lastVerCode == 0 || lastVerName.equalsIgnoreCase(curVersionName)) {
                        Logger.verbose("UpgradeEventReporter", "------- upLoadMd5Event---------");
                        // Each value goes through its own editor; commit writes synchronously and
                        // apply asynchronously, but all four values land in the same "upgrade"
                        // preferences file.
                        SharedPreferences.Editor nameEditor = prefs.edit();
                        nameEditor.putString("versionName", curVersionName);
                        nameEditor.apply();
                        SharedPreferences.Editor codeEditor = prefs.edit();
                        codeEditor.putInt("versionCode", curVersionCode);
                        codeEditor.commit();
                        SharedPreferences.Editor timeEditor = prefs.edit();
                        timeEditor.putLong("upgradeTime", UpgradeReporter.upgradeTime);
                        timeEditor.commit();
                        SharedPreferences.Editor versionEditor = prefs.edit();
                        versionEditor.putString("aver1", upgradeBean.getApkInfo().getAppVersion());
                        versionEditor.apply();
                    }
                }
            } else {
                // A null or missing file maps to onError(0), which covers a non-200 response and
                // an exception during the download; code 1 is kept for a failed verification.
                upgradeMyselfService.onError(0);
            }
        }
    }
}
