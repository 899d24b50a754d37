/*
 * Plain holder for an app's name, package name and version strings, exposed both as public fields
 * and through setters.
 */
package com.dalvivia.base.lib.utils;

/**
 *  * @Desciption app信息类
 */
public class AppInfo {

    public String appName;
    public String appPkname;
    public String appVersion;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppPkname(String appPkname) {
        this.appPkname = appPkname;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }


}
