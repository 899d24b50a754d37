/*
 * Module item carrying a user's base info string; its constructor passes content and the fixed
 * value 18 to ModuleItemBean, so every instance carries that same value.
 */
package com.jalbevel.ralbera.bean;

public class UserInfo2ModuleBean extends ModuleItemBean {

    private String userBaseInfo;

    public UserInfo2ModuleBean(String content) {
        super(content, 18);
    }

    public String getUserBaseInfo() {
        return userBaseInfo;
    }

    public void setUserBaseInfo(String userBaseInfo) {
        this.userBaseInfo = userBaseInfo;
    }
}
