/*
 * Describes an app upgrade offer: whether an update exists, whether it is forced or announced with
 * a pop-up, auto-download rules, and an ApkInfoBean with the package's download URL, size, md5 and
 * version. The beans only store values, and toString renders the whole object as JSON text through
 * fastjson. The int flags are kept as raw numbers, while autoDownloadInWifi is a text flag, "Y" in
 * the sample.
 */
package com.dalvivia.common.config.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class UpgradeBean implements Serializable {
    /**
     * apkInfo : {"appName":"","appVersion":"","desc":"","downloadUrl":"","fileSize":0,"md5":"","status":0,"versionCode":0,"versionName":""}
     * autoDownloadExpiredTime : 24
     * autoDownloadInWifi : Y
     * channel :
     * isForceUpdate : 1;
     * isPop : 1
     * isUpdate : 1
     * localDownloadPath :
     * sizeKb :
     * title :
     */

    // apk信息
    private ApkInfoBean apkInfo;
    /**
     * 自动下载回退时间
     */
    private int autoDownloadExpiredTime;
    /**
     * 自动下载
     */
    private String autoDownloadInWifi;

    /**
     * 渠道号
     */
    private String channel;
    /**
     * 是否强制更新 1是，0非
     */
    private int isForceUpdate;
    /**
     * 是否显示弹出框
     */
    private int isPop;
    /**
     * 是否更新
     */
    private int isUpdate;
    /**
     * 本地安装目录
     */
    private String localDownloadPath;
    /**
     * apk文件大小
     */
    private String sizeKb;

    /**
     * 标题
     */
    private String title;


    /**
     * Serializes this bean to a JSON string through its getters, parses that string back into a
     * JSON object and returns the object's text, for example {"isForceUpdate":1,...}; if parsing
     * yields null or any step throws, the default Object.toString result is returned instead.
     */
    @Override
    public String toString() {
        try {
            JSON root = JSON.parseObject(JSON.toJSONString(this));
            if (root != null) {
                return root.toString();
            }
        } catch (Exception e) {
        }
        return super.toString();
    }

    public ApkInfoBean getApkInfo() {
        return apkInfo;
    }

    /**
     * The sample gives 24; the value is returned as stored, and 0 when the key is missing.
     */
    public int getAutoDownloadExpiredTime() {
        return autoDownloadExpiredTime;
    }

    public String getAutoDownloadInWifi() {
        return autoDownloadInWifi;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Returns the raw int with no mapping, so a missing key reads as 0, the same as an explicit
     * no.
     */
    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    /**
     * Same raw-int rule as getIsForceUpdate: nothing here checks that the value is 0 or 1.
     */
    public int getIsPop() {
        return isPop;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public String getLocalDownloadPath() {
        return localDownloadPath;
    }

    /**
     * sizeKb is text and empty in the sample, so it must be parsed before any arithmetic.
     */
    public String getSizeKb() {
        return sizeKb;
    }

    public String getTitle() {
        return title;
    }

    public void setApkInfo(ApkInfoBean apkInfo) {
        this.apkInfo = apkInfo;
    }

    public void setAutoDownloadExpiredTime(int autoDownloadExpiredTime) {
        this.autoDownloadExpiredTime = autoDownloadExpiredTime;
    }

    public void setAutoDownloadInWifi(String autoDownloadInWifi) {
        this.autoDownloadInWifi = autoDownloadInWifi;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setIsPop(int isPop) {
        this.isPop = isPop;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setLocalDownloadPath(String localDownloadPath) {
        this.localDownloadPath = localDownloadPath;
    }

    public void setSizeKb(String sizeKb) {
        this.sizeKb = sizeKb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * String fields start as "" and versionCode starts as 0, so a fresh object, or one whose JSON
     * omits a key, returns "" rather than null; a setter called with null still stores null.
     */
    public static class ApkInfoBean implements Serializable {
        /**
         * appName :
         * appVersion :
         * desc :
         * downloadUrl :
         * fileSize : 0
         * md5 :
         * status : 0
         * versionCode : 0
         * versionName :
         */

        // android APP安装包名字
        private String appName = "";
        // android APP安装包版本号
        private String appVersion = "";
        // android APP更新描述
        private String desc = "";
        // android APP下载地址
        private String downloadUrl = "";
        // android APP下载字节数
        private int fileSize;
        // android APP安装包md5签名
        private String md5 = "";
        // android APP升级状态码
        private int status;
        // android APP安装包内部版本号
        private long versionCode = 0;
        // 当前安装包versionName
        private String versionName = "";

        public String getAppName() {
            return appName;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getDesc() {
            return desc;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        /**
         * fileSize is an int, so the largest size it can hold is 2,147,483,647 bytes, about 2 GiB.
         */
        public int getFileSize() {
            return fileSize;
        }

        /**
         * The md5 is only stored here; this bean does not check any downloaded file against it.
         */
        public String getMd5() {
            return md5;
        }

        public int getStatus() {
            return status;
        }

        /**
         * versionCode is a long, so comparing it with an int version code widens the int first.
         */
        public long getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVersionCode(long versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}
