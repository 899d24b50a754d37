/*
 * Serializable description of one purchasable recharge option: card type id and name, fee, coin
 * amount, an int type code, and an optional MarketingBean with the attached promotion's id, title,
 * content and type. viewType starts at RE_NORMAL and changes only through setViewType. Both
 * toString methods build a field-by-field string for logging, and PayType's output embeds
 * MarketingBean's. The example in the comment below shows how a server payload fills the fields,
 * with marketing as a nested object.
 */
package com.jalbevel.ralbera.bean;

import java.io.Serializable;

public class PayType implements Serializable {
    /**
     * The two values for viewType: RE_NORMAL (1) is the default and RE_NORMAL_GAME (2) the
     * alternative, as described at the viewType field.
     */
    public static final int RE_NORMAL = 1;
    public static final int RE_NORMAL_GAME = 2;

    /**
     * marketing : {"type":2,"marketingId":86,"title":"180天至尊卡","content":"有效期为180天（释放总计70000），可每日商城兑换7个特惠商品"}
     * rechargeTypeId : 0
     * typeName : 180天至尊卡
     * fee : 7000
     * coin : 70000
     */
    /**
     * 日充卡
     */
    private MarketingBean marketing;
    /**
     * 卡种类id
     */
    private int rechargeTypeId;
    /**
     * 卡名称
     */
    private String typeName;
    /**
     * 支付价格
     */
    private int fee;
    /**
     * 金币数目
     */
    private int coin;

    /**
     * 0
     * 充值
     * 1
     * 爆率卡
     * 2
     * 优惠券
     */
    private int type;

    /**
     * 1、在PayType普通的独立成条目，
     * 2、在PayType里面填充RechargeProductItem成条目
     */
    private int viewType = RE_NORMAL;

    /**
     * Fee and coin are plain ints; no setter checks that they are positive or related to each
     * other.
     */
    public int getCoin() {
        return coin;
    }

    public int getFee() {
        return fee;
    }

    public MarketingBean getMarketing() {
        return marketing;
    }

    public int getRechargeTypeId() {
        return rechargeTypeId;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getViewType() {
        return viewType;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setMarketing(MarketingBean marketing) {
        this.marketing = marketing;
    }

    public void setRechargeTypeId(int rechargeTypeId) {
        this.rechargeTypeId = rechargeTypeId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Prints viewType, marketing, rechargeTypeId, typeName, fee and coin, but not type. A missing
     * marketing prints as "null" because string concatenation renders a null reference that way.
     */
    @Override
    public String toString() {
        return "PayType{" +
                "viewType=" + viewType +
                ", marketing=" + marketing +
                ", rechargeTypeId=" + rechargeTypeId +
                ", typeName='" + typeName + '\'' +
                ", fee=" + fee +
                ", coin=" + coin +
                '}';
    }

    /**
     * Promotion details nested in a PayType. It is Serializable so it is written along with its
     * enclosing PayType.
     */
    public static class MarketingBean implements Serializable {
        /**
         * type : 2
         * marketingId : 86
         * title : 180天至尊卡
         * content : 有效期为180天（释放总计70000），可每日商城兑换7个特惠商品
         */
        /**
         * id
         */
        private int marketingId;
        /**
         * 标题
         */
        private String title;
        /**
         * 内容
         */
        private String content;
        /**
         * 营销类型 1充值 2首冲特惠 3新年月卡 4vip专享场 5全球总决赛
         */
        private int type;

        public String getContent() {
            return content;
        }

        public int getMarketingId() {
            return marketingId;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setMarketingId(int marketingId) {
            this.marketingId = marketingId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Prints all four fields with title and content wrapped in single quotes. A null title
         * appears as 'null'.
         */
        @Override
        public String toString() {
            return "MarketingBean{" +
                    "type=" + type +
                    ", marketingId=" + marketingId +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
