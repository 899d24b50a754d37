/*
 * Plain data holder for one daily recharge tier: a coin amount, reward and recharge status codes,
 * a level id, the next level's name and a description. Fields keep Java defaults (0 or null) until
 * their setters run. Every accessor stores or returns the value without checking it.
 */
package com.jalbevel.ralbera.bean;

public class DailyRechargeBean {

    /**
     * 售价
     */
    private long coin;
    /**
     * 奖励状态 0领取 1不可领取 2已领取
     */
    private int rewardStatus;
    /**
     * Defaults to 0 until set, and this class places no limit on its value.
     */
    private int rechargeStatus;

    private int levelId;
    /**
     * 下个等级名称
     */
    private String nextLevelId;
    /**
     * 等级描述
     */
    private String content;

    public long getCoin() {
        return coin;
    }

    public int getRewardStatus() {
        return rewardStatus;
    }

    public int getRechargeStatus() {
        return rechargeStatus;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getNextLevelId() {
        return nextLevelId;
    }

    public String getContent() {
        return content;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setRewardStatus(int rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public void setRechargeStatus(int rechargeStatus) {
        this.rechargeStatus = rechargeStatus;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setNextLevelId(String nextLevelId) {
        this.nextLevelId = nextLevelId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
