/*
 * Data for one node on a progress track: its id, title, coin amount, a mark index and two status
 * codes. progressStatus uses the 0/1/2 codes in its field comment. Every accessor stores or
 * returns its value without checks.
 */
package com.jalbevel.ralbera.bean;

public class ProgressNodeBean {
    /**
     * 金币
     */
    private long coin;
    /**
     * 普通节点等级下标
     */
    private int mark;
    /**
     * 进度节点id
     */
    private int progressNodeId;
    /**
     * 进度节点状态 0不可领取 1可领取 2已领取
     */
    private int progressStatus;
    /**
     * Set separately from progressStatus, and nothing here keeps the two in step.
     */
    private int rewardStatus;
    private String title;

    public long getCoin() {
        return coin;
    }

    public int getMark() {
        return mark;
    }

    public int getProgressNodeId() {
        return progressNodeId;
    }

    public int getProgressStatus() {
        return progressStatus;
    }

    public int getRewardStatus() {
        return rewardStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public void setProgressNodeId(int progressNodeId) {
        this.progressNodeId = progressNodeId;
    }

    public void setProgressStatus(int progressStatus) {
        this.progressStatus = progressStatus;
    }

    public void setRewardStatus(int rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
