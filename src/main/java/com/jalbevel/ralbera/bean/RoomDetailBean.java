/*
 * Describes a room's detail: its id, name, video address, type and template code, a list of
 * onlookers, and a list of positions, each with its own device state, queue length and current
 * user. Data nests inward: RoomDetailBean holds OnLookersBean and PositionBean lists, and each
 * PositionBean may hold one CurrentUserBean, all reached through getters that return the stored
 * references. Every class here implements Serializable, so a whole room tree can be serialized
 * together. Values are stored as given; no field is validated or derived from another.
 */
package com.jalbevel.ralbera.bean;

import java.io.Serializable;
import java.util.List;

public class RoomDetailBean implements Serializable {

    /**
     * roomName : 我是一个房间
     * roomId :
     * videoUrl : 视频流地址
     * onlookers : {"positionId":"位置ID","userId":"用户ID","nickName":"用户昵称","vipUrl":"VIP图标","avatar":"头像"}
     */

    private int roomId;
    /**
     * videoUrl and the other URL fields are plain strings, not parsed or checked here.
     */
    private String videoUrl;
    private String roomName;
    /**
     * The room-level multiple is a separate field from PositionBean.multiple; nothing in this
     * class copies or compares one with the other.
     */
    private int multiple;
    /**
     * positionNum is stored independently of the position list, so it need not equal
     * getPosition().size() unless the supplier keeps them in step.
     */
    private int positionNum;
    private String positionPicUrl;
    private String templateCode;
    /**
     * 用户房间 user,vip_user，展示房间  ,player,vip_player 参与房间
     */
    private String type;

    /**
     * Both lists are stored by reference and left null until their setters run, so callers must
     * handle a null list as well as an empty one.
     */
    private List<OnLookersBean> onLookers;
    private List<PositionBean> position;

    public int getMultiple() {
        return multiple;
    }

    public List<OnLookersBean> getOnLookers() {
        return onLookers;
    }

    public List<PositionBean> getPosition() {
        return position;
    }

    public int getPositionNum() {
        return positionNum;
    }

    public String getPositionPicUrl() {
        return positionPicUrl;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public String getType() {
        return type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public void setOnLookers(List<OnLookersBean> onLookers) {
        this.onLookers = onLookers;
    }

    public void setPosition(List<PositionBean> position) {
        this.position = position;
    }

    public void setPositionNum(int positionNum) {
        this.positionNum = positionNum;
    }

    public void setPositionPicUrl(String positionPicUrl) {
        this.positionPicUrl = positionPicUrl;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * One spectator tied to a position, identified by positionId and userId, with display data:
     * nickname, avatar and VIP badge icon and name.
     */
    public static class OnLookersBean implements Serializable {
        private int positionId;
        private int userId;
        private String nickName;
        private String avatar;
        private String vipIconUrl;
        private String vipName;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public int getPositionId() {
            return positionId;
        }

        public int getUserId() {
            return userId;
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

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVipIconUrl(String vipIconUrl) {
            this.vipIconUrl = vipIconUrl;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }
    }

    /**
     * One slot in the room, tying a device (by MAC and status) to its queue length, settlement
     * level, lowest tier and the user currently at it.
     */
    public static class PositionBean implements Serializable {

        /**
         * Per-position multiple, independent of the room-level multiple above.
         */
        private int multiple;

        /**
         * describe starts as an empty string instead of null, so it stays non-null unless
         * setDescribe is passed null.
         */
        private String describe = "";

        /**
         * “0”：空闲，“1”：工作中，“2”：故障，“3”：缺货
         */
        private int deviceStatus;

        private int positionId;

        private String deviceMac;

        /**
         * queueSize is a plain count with no bound enforced; its getter sits after the setters
         * near the end of the class.
         */
        private int queueSize;

        /**
         * settlement : 1
         * n-1
         * 结算资格等级
         * a.可以结算该档位，
         * b.一个机台多个档位，结算其中一个，其他的退押
         * c.结算次数达上限，退押（客户端向用户toast，不可见）
         */
        private int settlement;

        /**
         * lowestLevelId
         * 档位等级id
         * 1：新手（入门档）
         * 2：资深（中级档）
         * 3：精英（高档）
         */
        private int lowestLevelId;

        private String positionName;

        /**
         * currentUser is null until setCurrentUser runs, so callers must check it before reading
         * the user's fields.
         */
        private CurrentUserBean currentUser;

        public CurrentUserBean getCurrentUser() {
            return currentUser;
        }

        public String getDescribe() {
            return describe;
        }

        public int getMultiple() {
            return multiple;
        }

        public String getDeviceMac() {
            return deviceMac;
        }

        public int getDeviceStatus() {
            return deviceStatus;
        }

        public int getLowestLevelId() {
            return lowestLevelId;
        }

        public int getPositionId() {
            return positionId;
        }

        public String getPositionName() {
            return positionName;
        }

        public int getSettlement() {
            return settlement;
        }

        public void setCurrentUser(CurrentUserBean currentUser) {
            this.currentUser = currentUser;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setMultiple(int multiple) {
            this.multiple = multiple;
        }

        public void setDeviceMac(String deviceMac) {
            this.deviceMac = deviceMac;
        }

        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setLowestLevelId(int lowestLevelId) {
            this.lowestLevelId = lowestLevelId;
        }

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public void setQueueSize(int queueSize) {
            this.queueSize = queueSize;
        }

        public void setSettlement(int settlement) {
            this.settlement = settlement;
        }

        public int getQueueSize() {
            return queueSize;
        }

        /**
         * Static nested inside PositionBean, so outside code names it
         * RoomDetailBean.PositionBean.CurrentUserBean. Unlike OnLookersBean it has no positionId
         * or vipName; its position is given by the PositionBean that holds it.
         */
        public static class CurrentUserBean implements Serializable {
            private int userId;
            private String nickName;
            private String avatar;
            private String vipIconUrl;

            public String getAvatar() {
                return avatar;
            }

            public String getNickName() {
                return nickName;
            }

            public int getUserId() {
                return userId;
            }

            public String getVipIconUrl() {
                return vipIconUrl;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setVipIconUrl(String vipIconUrl) {
                this.vipIconUrl = vipIconUrl;
            }
        }
    }
}
