/*
 * Holds one leaderboard response: the ordered entries plus two worship counters for the viewer,
 * all as plain mutable fields filled through setters and read back through getters. Each entry is
 * a RankingListBean carrying a user's identity, VIP badge, points, rank and reward, plus a
 * viewType flag that defaults to NORMAL. Both the outer type and the nested entry type implement
 * Serializable, so a whole ranking, list included, can go through Java serialization together.
 */
package com.jalbevel.ralbera.bean;

import java.io.Serializable;
import java.util.List;

public class RankingBean implements Serializable {

    /**
     * rankingList : [{"userId":...,"nickName":...,"avatar":...,"points":0,"vipIconUrl":...,"vipName":"北极星","rank":1,"rewardCoin":298}]
     * worshipStatus : 1
     * worshipNum : 0
     */

    private int worshipStatus;
    private int worshipNum;

    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through getRankingList; the field stays null until it is set.
     */
    private List<RankingListBean> rankingList;

    public List<RankingListBean> getRankingList() {
        return rankingList;
    }

    public int getWorshipNum() {
        return worshipNum;
    }

    public int getWorshipStatus() {
        return worshipStatus;
    }

    public void setRankingList(List<RankingListBean> rankingList) {
        this.rankingList = rankingList;
    }

    public void setWorshipNum(int worshipNum) {
        this.worshipNum = worshipNum;
    }

    public void setWorshipStatus(int worshipStatus) {
        this.worshipStatus = worshipStatus;
    }

    /**
     * Static nested, so entries are created without an enclosing RankingBean instance.
     */
    public static class RankingListBean implements Serializable {
        /**
         * userId
         * nickName
         * avatar
         * points : 0
         * vipIconUrl
         * vipName : 北极星
         * rank : 1
         * rewardCoin : 298
         */

        public static final int LIGHT = 1;
        /**
         * viewType holds one of these two codes, LIGHT (1) or NORMAL (2); nothing restricts it to
         * them, since setViewType accepts any int.
         */
        public static final int NORMAL = 2;
        /**
         * Every entry stays NORMAL (2) until setViewType changes it, for example to LIGHT (1).
         */
        private int viewType = NORMAL;
        private int userId;
        private String nickName;
        private String avatar;
        /**
         * points is a long while rank and rewardCoin are ints, so point totals past 2147483647
         * still fit.
         */
        private long points;
        private String vipIconUrl;
        private String vipName;
        private int rank;
        private int rewardCoin;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public long getPoints() {
            return points;
        }

        public int getRank() {
            return rank;
        }

        public int getRewardCoin() {
            return rewardCoin;
        }

        public int getUserId() {
            return userId;
        }

        public int getViewType() {
            return viewType;
        }

        public String getVipIconUrl() {
            return vipIconUrl;
        }

        public String getVipName() {
            return vipName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPoints(long points) {
            this.points = points;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRewardCoin(int rewardCoin) {
            this.rewardCoin = rewardCoin;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public void setVipIconUrl(String vipIconUrl) {
            this.vipIconUrl = vipIconUrl;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }
    }
}
