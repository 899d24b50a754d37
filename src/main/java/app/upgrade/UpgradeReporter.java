/*
 * Builds per-event maps of download fields for an UpgradeBean, including free storage and elapsed
 * time. The static state it shares is the application context that DownloadTask reads, and
 * upgradeTime, which reportErrorEvent sets and the duration and saved-preference values later
 * read. A single instance is shared through SingletonHolder.
 */
package app.upgrade;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.dalvivia.common.config.bean.UpgradeBean;

import java.util.HashMap;

public final class UpgradeReporter {

    /**
     * DownloadTask reads it for the package name, package manager and preferences, so it must be
     * set before a download finishes.
     */
    public static Context context;
    /**
     * The time in milliseconds of the last reportErrorEvent call; it stays 0 until that first
     * call.
     */
    public static long upgradeTime;


    /**
     * 获得可用空间
     *
     * @return 返回可用空间，单位KB
     */
    public static long getAvailableSpaceKb() {
        try {
            String absolutePath = null;
            absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            boolean externalStorageRemovable = Environment.isExternalStorageRemovable();
            // Primary external storage is measured, unless it is removable and not mounted; in
            // that case the data directory path plus "/data/" is measured instead.
            if (externalStorageRemovable) {
                String state = Environment.getExternalStorageState();
                if (!Environment.MEDIA_MOUNTED.equals(state)) {
                    absolutePath = Environment.getDataDirectory() + "/data/";
                }
            }
            StatFs availableSpace = new StatFs(absolutePath);
            int blockSize = availableSpace.getBlockSize();
            long totalCount = availableSpace.getAvailableBlocks();
            // totalCount is a long, so the product uses long arithmetic. For example, 4096-byte
            // blocks times 250,000 free blocks gives 1,024,000,000 bytes, or 1,000,000 KB. Any
            // exception returns 0.
            return blockSize * totalCount / 1024;
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * 上报下载结果事件
     */
    public final void reportDownloadEvent(String hpcd, UpgradeBean upgradeBean, String status) {
        if (upgradeBean == null) {
            return;
        }
        // The payload size counts only on success: hpcd "0" copies the bean's size in KB, and any
        // other value gives "0".
        String ps = "0".equals(hpcd) ? upgradeBean.getSizeKb() : "0";
        HashMap<String, String> stat = new HashMap<>(8);
        stat.put("frsp", getAvailableSpaceKb() + "");
        stat.put("ctlg", upgradeBean.getSizeKb());
        stat.put("bs", upgradeBean.getSizeKb());
        stat.put("ps", ps);
        stat.put("hpcd", status);
        // Seconds since upgradeTime, so 45,300 ms elapsed gives "45". If reportErrorEvent never
        // ran, upgradeTime is 0 and the value is seconds since the epoch.
        stat.put("dt", (System.currentTimeMillis() - upgradeTime) / 1000 + "");
        stat.put("isres", "0");
    }

    /**
     * 上报下载开始事件
     */
    public final void reportStartEvent(UpgradeBean mUpgradeBean) {
        if (mUpgradeBean == null) {
            return;
        }
        String isres = "0";
        try {
            int desiredSpace = Integer.valueOf(mUpgradeBean.getSizeKb()).intValue();
            long freeSpace = getAvailableSpaceKb();
            // The flag is "1" only when the required size exceeds the free space, for example a
            // size of "5000" with 4000 KB free. A size that is null or cannot be parsed falls back
            // to "0".
            isres = desiredSpace < freeSpace ? "0" : (desiredSpace == freeSpace ? "0" : "1");
        } catch (Exception e) {
            isres = "0";
        }
        HashMap<String, String> stat = new HashMap<>(8);
        if (mUpgradeBean.getApkInfo() != null) {
            stat.put("url", mUpgradeBean.getApkInfo().getDownloadUrl());
        }
        stat.put("frsp", getAvailableSpaceKb() + "");
        stat.put("ctlg", mUpgradeBean.getSizeKb());
    }


    /**
     * 上报错误码事件
     */
    public final void reportErrorEvent(int errorCode, UpgradeBean mUpgradeBean) {
        if (mUpgradeBean == null) {
            return;
        }
        HashMap<String, String> stat = new HashMap<>(8);
        if (mUpgradeBean.getApkInfo() != null) {
            stat.put("url", mUpgradeBean.getApkInfo().getDownloadUrl());
        }
        stat.put("ctlg", mUpgradeBean.getSizeKb());
        stat.put("isres", "0");
        stat.put("hpcd", errorCode + "");
        stat.put("is_mas", "1");
        // Resets the clock for the duration fields. DownloadTask calls this right after reading
        // the response code, so durations are measured from that point.
        upgradeTime = System.currentTimeMillis();
    }

    /**
     * Holder whose static field creates the shared instance when the holder class is first
     * initialised.
     */
    public static final class SingletonHolder {
        public static UpgradeReporter instance = new UpgradeReporter();
    }
}
