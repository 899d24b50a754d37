/*
 * Serializable record of one day's sign-in slot: its id, title, date string, coin reward and
 * status code. The field comment gives status a 0/1/2 scheme, but nothing here enforces that
 * range.
 */
package com.jalbevel.ralbera.bean;

import java.io.Serializable;

public class DaySignInBean implements Serializable {

    /**
     * 金币
     */
    private int rewardCoin;


    /**
     * 签到状态 0不可签到 1可签到 2已签到
     */
    private int status;
    /**
     * Stored as given; this class never parses or validates the date format.
     */
    private String signInDate;
    /**
     * 签到id
     */
    private int signInId;
    private String title;


    public int getRewardCoin() {
        return rewardCoin;
    }

    public String getSignInDate() {
        return signInDate;
    }

    public int getSignInId() {
        return signInId;
    }

    public String getTitle() {
        return title;
    }

    public void setRewardCoin(int rewardCoin) {
        this.rewardCoin = rewardCoin;
    }

    public void setSignInDate(String signInDate) {
        this.signInDate = signInDate;
    }

    public void setSignInId(int signInId) {
        this.signInId = signInId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
