/*
 * Serializable description of one game room: its id and name, image and video URLs, entry limits
 * such as minCoin and lowestLevelId, live status, and the people in it. Two nested serializable
 * types hold those people: CurrentUserBean for current users and OnLookersBean for watchers.
 * viewType picks the list presentation and defaults to NORMAL, so a room built without setViewType
 * counts as a normal-list entry. Java serialization writes every non-transient field, so any
 * object stored in these fields, including the list instances, must itself be serializable or
 * writing the room fails.
 */
package com.jalbevel.ralbera.bean;

import java.io.Serializable;
import java.util.List;

public class GameRoomBean implements Serializable {
    /**
     * Named values for viewType. LIGHT is 1, the hot-list code in the field comment, and NORMAL is
     * 2, the ordinary-list code and the field's default.
     */
    public static final int LIGHT = 1;
    public static final int NORMAL = 2;

    private String avatar;

    /**
     * Current occupants, each with avatar, nickname, user id and VIP icon URL. The reference stays
     * null until setCurrentUser is called.
     */
    private List<CurrentUserBean> currentUser;
    /**
     * 在房间中的用户id
     */
    private int currentUserId;

    private String describe;

    private String levelName;
    /**
     * 最低玩家等级id
     */
    private int lowestLevelId;

    private int minCoin;

    private int multiple;

    /**
     * Watchers of the room. Each entry carries only an avatar and a user id, fewer fields than a
     * currentUser entry.
     */
    private List<OnLookersBean> onLookers;

    private String picUrl;
    /**
     * 设备位置图
     */
    private String positionPicUrl;

    private int roomId;

    private String roomName;
    /**
     * 游戏状态 2游戏准备 3游戏中 4游戏结束
     */
    private int roomStatus;

    private int settlement;
    /**
     * 模板编码
     */
    private String templateCode;

    private String type;

    private String videoUrl;
    /**
     * 类型区分 1列表热门  2普通列表 8000-本地数据
     */
    private int viewType = NORMAL;

    public String getAvatar() {
        return this.avatar;
    }

    public List<CurrentUserBean> getCurrentUser() {
        return this.currentUser;
    }

    public int getCurrentUserId() {
        return this.currentUserId;
    }

    public String getDescribe() {
        return this.describe;
    }

    public String getLevelName() {
        return this.levelName;
    }

    public int getLowestLevelId() {
        return this.lowestLevelId;
    }

    public int getMinCoin() {
        return this.minCoin;
    }

    public int getMultiple() {
        return this.multiple;
    }

    public List<OnLookersBean> getOnLookers() {
        return this.onLookers;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public String getPositionPicUrl() {
        return this.positionPicUrl;
    }

    public int getRoomId() {
        return this.roomId;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public int getRoomStatus() {
        return this.roomStatus;
    }

    public int getSettlement() {
        return this.settlement;
    }

    public String getTemplateCode() {
        return this.templateCode;
    }

    public String getType() {
        return this.type;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public int getViewType() {
        return this.viewType;
    }

    public void setAvatar(String str) {
        this.avatar = str;
    }

    public void setCurrentUser(List<CurrentUserBean> list) {
        this.currentUser = list;
    }

    public void setCurrentUserId(int i) {
        this.currentUserId = i;
    }

    public void setDescribe(String str) {
        this.describe = str;
    }

    public void setLevelName(String str) {
        this.levelName = str;
    }

    public void setLowestLevelId(int i) {
        this.lowestLevelId = i;
    }

    public void setMinCoin(int i) {
        this.minCoin = i;
    }

    public void setMultiple(int i) {
        this.multiple = i;
    }

    public void setOnLookers(List<OnLookersBean> list) {
        this.onLookers = list;
    }

    public void setPicUrl(String str) {
        this.picUrl = str;
    }

    public void setPositionPicUrl(String str) {
        this.positionPicUrl = str;
    }

    public void setRoomId(int i) {
        this.roomId = i;
    }

    public void setRoomName(String str) {
        this.roomName = str;
    }

    /**
     * Accepts any int; the 2 to 4 codes in the field comment are not checked.
     */
    public void setRoomStatus(int i) {
        this.roomStatus = i;
    }

    public void setSettlement(int i) {
        this.settlement = i;
    }

    public void setTemplateCode(String str) {
        this.templateCode = str;
    }

    public void setType(String str) {
        this.type = str;
    }

    public void setVideoUrl(String str) {
        this.videoUrl = str;
    }

    /**
     * Replaces the NORMAL default with any int, including codes that have no named constant here.
     */
    public void setViewType(int i) {
        this.viewType = i;
    }

    /**
     * One occupant of the room. It is Serializable so that a GameRoomBean holding it in
     * currentUser can be serialized.
     */
    public static class CurrentUserBean implements Serializable {
        private String avatar;
        private String nickName;
        private int userId;
        private String vipIconUrl;

        public String getAvatar() {
            return this.avatar;
        }

        public String getNickName() {
            return this.nickName;
        }

        public int getUserId() {
            return this.userId;
        }

        public String getVipIconUrl() {
            return this.vipIconUrl;
        }

        public void setAvatar(String str) {
            this.avatar = str;
        }

        public void setNickName(String str) {
            this.nickName = str;
        }

        public void setUserId(int i) {
            this.userId = i;
        }

        public void setVipIconUrl(String str) {
            this.vipIconUrl = str;
        }
    }

    /**
     * A watcher entry holding only an avatar and a user id. It is Serializable for the same reason
     * as CurrentUserBean.
     */
    public static class OnLookersBean implements Serializable {
        private String avatar;
        private int userId;

        public String getAvatar() {
            return this.avatar;
        }

        public int getUserId() {
            return this.userId;
        }

        public void setAvatar(String str) {
            this.avatar = str;
        }

        public void setUserId(int i) {
            this.userId = i;
        }
    }
}
