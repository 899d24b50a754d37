/*
 * Static helpers for the app update flow. They pick a cache directory for the download, launch the
 * system installer on a downloaded apk through a FileProvider URI, append stack traces to a
 * size-capped log file, and parse hex characters. The logging methods share the static logDir,
 * logFileName and logHeader settings, which must be assigned before writeLog writes anything.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dalvivia.common.config.bean.UpgradeBean;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.Logger;

public final class UpdateFileUtils {

    /**
     * Lowercase hex digits, indexed by their value from 0 to 15.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**
     * Shared settings read by writeLog; while logFileName or logHeader is empty, writeLog writes
     * nothing.
     */
    public static String logDir = "";
    public static String logFileName = "";
    public static String logHeader = "";

    public static void setPermission777(String filePath) {
        try {
            Logger.debug("c", "start to exec chmod." + filePath);
            Process process = Runtime.getRuntime().exec("chmod 777 " + filePath);
            // Blocks the caller until the chmod process exits; a nonzero exit status is only
            // logged, not thrown.
            int status = process.waitFor();
            if (status == 0) {
                Logger.debug("c", "chmod complete." + status);
            } else {
                Logger.debug("c", "chmod failed." + status);
            }
        } catch (IOException | InterruptedException e) {
            Logger.warn("c", "chmod IOException :" + e.toString());
        }
    }

    public static File getUpdateDir(Context context) {
        File downloadDir;
        String state = Environment.getExternalStorageState();
        // Uses the external cache when storage is mounted, otherwise the internal cache; either
        // way the directory is the package name plus _update.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            downloadDir = new File(context.getExternalCacheDir(), context.getPackageName() + "_update");
        } else {
            downloadDir = new File(context.getCacheDir(), context.getPackageName() + "_update");
        }
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        // The false ownerOnly flag makes the directory readable and traversable for all users, not
        // just the owner.
        downloadDir.setReadable(true, false);
        downloadDir.setExecutable(true, false);
        Logger.debug("c", "downloadDir:" + downloadDir.getAbsolutePath() + "," + downloadDir.getPath() + ",getAvailableSize:(MB)" + getAvailableSizeInPath(downloadDir.getPath()));
        return downloadDir;
    }

    private static float getAvailableSizeInPath(String path) {
        float availableSize = 0f;
        if (!TextUtils.isEmpty(path)) {
            try {
                StatFs statFs = new StatFs(path);
                long blockSize = statFs.getBlockSize();
                // Free blocks times block size gives bytes, then two divisions give megabytes: for
                // example, 2048 blocks of 4096 bytes is 8388608 bytes, divided by 1024 to 8192,
                // then by 1024.0f to 8.0. An empty path or any exception yields 0.
                availableSize = statFs.getAvailableBlocks() * blockSize / 1024L / 1024.0f;
            } catch (Exception e) {
                Logger.warn("getAvailableSizeInPath", "Exception " + e.toString());
            }
        }
        return availableSize;
    }

    public static String getApkFileName(Context context) {
        return context.getPackageName() + ".apk";
    }

    public static void installApk(Context context, UpgradeBean data) {
        Uri uri;
        String apkFilePath = data.getLocalDownloadPath();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(apkFilePath);
        boolean isActionViewAvailable = false;
        // The installer is launched only when the downloaded path exists, is a regular file and is
        // non-empty.
        if (file.exists() && file.isFile() && file.length() > 0) {
            isActionViewAvailable = true;
        }
        if (isActionViewAvailable) {
            String authority = null;
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
                ProviderInfo[] providerInfos = packageInfo.providers;
                int length = providerInfos.length;
                int i = 0;
                // Scans this app's own declared providers for a FileProvider whose authority ends
                // with .update_app.file_provider, stopping at the first match. If none matches, or
                // the package lookup fails, authority stays null and is passed on to getUriForFile
                // as is.
                while (true) {
                    if (i < length) {
                        ProviderInfo providerInfo = providerInfos[i];
                        if (FileProvider.class.getName().equals(providerInfo.name) && providerInfo.authority.endsWith(".update_app.file_provider")) {
                            authority = providerInfo.authority;
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                authority = null;
            }
            // A content URI with a read grant lets the installer open the apk without direct file
            // access.
            uri = FileProvider.getUriForFile(context, authority, new File(apkFilePath));
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("apk_from", "mangguo_market");
            // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a Context that
            // is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        if (isActionViewAvailable) {
            if (data.getApkInfo() != null) {
                Map<String, String> map = new HashMap<String, String>(8);
                map.put("aver1", data.getApkInfo().getAppVersion());
                map.put("install", "101");
            }
        } else if (data.getApkInfo() != null) {
            Map<String, String> map = new HashMap<String, String>(8);
            map.put("aver1", data.getApkInfo().getAppVersion());
            map.put("install", "100");
        }

    }

    /**
     * 记录出错信息
     */
    public static synchronized void logException(Throwable th) {
        // Records one entry holding the full printed stack trace; a null argument records an empty
        // entry after the header.
        List logList = new ArrayList();
        String str = "";
        if (th != null) {
            StringWriter stackWriter = new StringWriter();
            PrintWriter stringWriter = new PrintWriter(stackWriter);
            th.printStackTrace(stringWriter);
            str = stackWriter.toString();
        }
        logList.add(str);
        writeLog(logList);
    }

    /**
     * Both logging methods are synchronized on the class, so concurrent calls do not interleave
     * their writes to the file.
     */
    public static synchronized void writeLog(List logList) {
        if (!TextUtils.isEmpty(logFileName) && !TextUtils.isEmpty(logHeader)) {
            StringBuffer sb = new StringBuffer();
            // Line format: the header, then ", " before each list item, then a newline.
            sb.append(logHeader);
            for (Object value : logList) {
                sb.append(", " + value);
            }
            sb.append("\n");
            FileWriter stackWriter = null;
            try {
                File destDir = new File(logDir);
                if (!destDir.exists()) {
                    destDir.mkdirs();
                }
                File destFile = new File(logDir, logFileName);
                if (!destFile.exists()) {
                    destFile.createNewFile();
                }
                // Start the log over once it would grow past 50 KB.
                if (destFile.length() + ((long) sb.length()) > 51200L) {
                    // For example, a 51000-byte file plus a 300-character entry exceeds 51200, so
                    // the file is truncated and then holds only the new line.
                    stackWriter = new FileWriter(destFile);
                } else {
                    stackWriter = new FileWriter(destFile, true);
                }
                stackWriter.write(sb.toString());
                stackWriter.flush();
                stackWriter.close();
            } catch (Exception ignored) {
            } finally {
                // Closes the writer when an exception skipped the close inside the try.
                if (stackWriter != null) {
                    try {
                        stackWriter.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    /**
     * Converts one hex character, in either case, to its value from 0 to 15; for example, 'c' or
     * 'C' gives 2 + 10 = 12. Any other character throws IllegalArgumentException.
     */
    public static final int hexCharToInt(char c) {
        if ('0' <= c && '9' >= c) {
            // 48 is the character code of '0', so '7' yields 7.
            return c - 48;
        }
        if ('a' <= c && 'f' >= c) {
            return (c - 'a') + 10;
        }
        if ('A' <= c && 'F' >= c) {
            return (c - 'A') + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
