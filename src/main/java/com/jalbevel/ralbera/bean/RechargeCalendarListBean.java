/*
 * Carries one day's entry in a recharge calendar: its id, day number, text, target amounts, coin
 * reward and status, set and read through plain accessors. No logic links the fields; each getter
 * returns exactly what the matching setter last stored, or the Java default (0 or null) before
 * that.
 */
package com.jalbevel.ralbera.bean;

/**
 * 充值日历列表实体类
 */
public class RechargeCalendarListBean {
    /**
     * rechargeCalendarId : 3
     * day : 1
     * content : 充值1000金币
     * addRecharge : 1
     * recharge : 1000
     * coin : 1000
     * rechargeStatus : 0
     */
    private int rechargeCalendarId;
    private int day;

    public void setRechargeCalendarId(int rechargeCalendarId) {
        this.rechargeCalendarId = rechargeCalendarId;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAddRecharge(int addRecharge) {
        this.addRecharge = addRecharge;
    }

    public void setRecharge(int recharge) {
        this.recharge = recharge;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setRechargeStatus(int rechargeStatus) {
        this.rechargeStatus = rechargeStatus;
    }

    public int getRechargeCalendarId() {
        return rechargeCalendarId;
    }

    public int getDay() {
        return day;
    }

    public String getContent() {
        return content;
    }

    public int getAddRecharge() {
        return addRecharge;
    }

    public int getRecharge() {
        return recharge;
    }

    public long getCoin() {
        return coin;
    }

    public int getRechargeStatus() {
        return rechargeStatus;
    }

    /**
     * These fields are declared after the accessors that use them, which Java allows since member
     * order within a class does not affect access.
     */
    private String content;
    private int addRecharge;
    private int recharge;
    private long coin;
    private int rechargeStatus;
}
