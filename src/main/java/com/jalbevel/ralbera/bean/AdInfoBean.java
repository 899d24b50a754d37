/*
 * Serializable holder for one ad entry: a picture URL and a forward string. Each setter stores its
 * argument unchanged and each getter returns it.
 */
package com.jalbevel.ralbera.bean;

import java.io.Serializable;

public class AdInfoBean implements Serializable {
    private String forward;
    private String picUrl;

    public String getForward() {
        return this.forward;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public void setForward(String str) {
        this.forward = str;
    }

    public void setPicUrl(String str) {
        this.picUrl = str;
    }
}
