/*
 * Holds a user's account profile: identifiers and token, display data, coin balance, status and
 * certification codes, invitation code, and nested parts for VIP level, points and ranking reward.
 * Every field is private and reached through a getter and setter pair, with no checks or derived
 * values. Nested objects are returned as the stored references, so changing them changes this
 * bean. LevelInfoBean and RankingInfoBean are static nested and Serializable, so they are written
 * out along with the outer bean.
 */
package com.jalbevel.ralbera.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    /**
     * openId and unionId are kept as strings next to the numeric userId; nothing here relates one
     * to another.
     */
    private String openId;
    private String unionId;

    /**
     * token is an ordinary field without the transient modifier, so Java serialization of this
     * bean includes it.
     */
    private String token;
    private int userId;
    private String avatar;
    private String nickName;
    /**
     * coin is an int here, while point totals in RankingListBean are long.
     */
    private int coin;
    /**
     * levelId : 1
     * vipName : 白银/白金/钻石白银/白金/钻石
     * vipIconUrl : vip图标
     * currentProgress : 400
     * maxProgress : 500
     */

    private LevelInfoBean levelInfo;
    /**
     * status and certification are raw ints with no named constants in this class, so their codes
     * are interpreted by callers.
     */
    private int status;

    public int getCertification() {
        return certification;
    }

    public void setCertification(int certification) {
        this.certification = certification;
    }

    /**
     * certification is declared after its own accessors; Java resolves fields regardless of
     * declaration order.
     */
    private int certification;

    private PointsBean points;

    /**
     * ranking : 1
     * rewardCoin : 100
     * rewardStatus : 0
     */
    private RankingInfoBean rankingInfo;
    /**
     * invitationCode's accessors sit near the end of the class, after the nested types.
     */
    private String invitationCode;
    public String getAvatar() {
        return avatar;
    }

    public int getCoin() {
        return coin;
    }

    public LevelInfoBean getLevelInfo() {
        return levelInfo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public RankingInfoBean getRankingInfo() {
        return rankingInfo;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getUnionId() {
        return unionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLevelInfo(LevelInfoBean levelInfo) {
        this.levelInfo = levelInfo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRankingInfo(RankingInfoBean rankingInfo) {
        this.rankingInfo = rankingInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Static nested, reached as UserInfoBean.LevelInfoBean. Its progress pair, for example 400 of
     * 500, is stored raw, so any fraction (0.8 there) is left to callers. nextLevelId is a String
     * though levelId is an int, and it stays null unless setNextLevelId runs.
     */
    public static class LevelInfoBean implements Serializable {
        private int levelId;
        private String vipName;
        private String vipIconUrl;
        private int currentProgress;

        /**
         * 仅在从非钻石会员升到钻石会员返回该字段 "nextLevelId": 5
         */
        private String nextLevelId;
        private int maxProgress;

        public int getCurrentProgress() {
            return currentProgress;
        }

        public int getLevelId() {
            return levelId;
        }

        public int getMaxProgress() {
            return maxProgress;
        }

        public String getVipIconUrl() {
            return vipIconUrl;
        }

        public String getVipName() {
            return vipName;
        }

        public void setCurrentProgress(int currentProgress) {
            this.currentProgress = currentProgress;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public void setMaxProgress(int maxProgress) {
            this.maxProgress = maxProgress;
        }

        public void setVipIconUrl(String vipIconUrl) {
            this.vipIconUrl = vipIconUrl;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }

        public String getNextLevelId() {
            return nextLevelId;
        }

        public void setNextLevelId(String nextLevelId) {
            this.nextLevelId = nextLevelId;
        }
    }

    /**
     * Ranking reward summary: position, coin reward and an int rewardStatus whose codes are not
     * defined in this class.
     */
    public static class RankingInfoBean implements Serializable {
        private int ranking;
        private int rewardCoin;
        private int rewardStatus;

        public int getRanking() {
            return ranking;
        }

        public int getRewardCoin() {
            return rewardCoin;
        }

        public int getRewardStatus() {
            return rewardStatus;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public void setRewardCoin(int rewardCoin) {
            this.rewardCoin = rewardCoin;
        }

        public void setRewardStatus(int rewardStatus) {
            this.rewardStatus = rewardStatus;
        }
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public PointsBean getPoints() {
        return points;
    }

    public void setPoints(PointsBean points) {
        this.points = points;
    }
}
