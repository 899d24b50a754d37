/*
 * Generic list item for a module-based screen. It carries an int type whose named values are the
 * int constants below, a title, a tag, a payload of type D, and optional click and long-click
 * listeners. It extends BaseObservable from Android data binding, but its setters only assign
 * fields, so a set alone sends no change notice to bound views. Items sort by sort in ascending
 * order, and two items count as equal when their tags are equal. The String constants are style
 * codes kept alongside the int types.
 */
package com.jalbevel.ralbera.bean;

import android.view.View;

import androidx.databinding.BaseObservable;

public class ModuleItemBean<D> extends BaseObservable implements Comparable<ModuleItemBean> {
    /**
     * 消息
     */
    public static final int MODULE_MESSAGE = 0;
    /**
     * 3条借款
     */
    public static final int MODULE_BORROW_MONEY = 1;
    /**
     * 广告栏
     */
    public static final int MODULE_BANNER = 2;
    /**
     * 含广告栏的3条借款
     */
    public static final int MODULE_HORIZONTAL = 3;
    /**
     * 消息与借款
     */
    public static final int MODULE_NEW = 4;
    /**
     * 两条产品
     */
    public static final int MODULE_ALL_SERVICE = 5;
    /**
     * 关于
     */
    public static final int MODULE_ABOUT = 6;
    /**
     * 个人信息
     */
    public static final int MODULE_MINE_INFO = 7;
    /**
     * 操作
     */
    public static final int MODULE_MINE_ACTION = 8;
    /**
     * 大图广告
     */
    public static final int MODULE_ONE_BIG = 9;
    /**
     * 秒杀商品
     */
    public static final int MODULE_SHOP_SECK = 10;
    /**
     * 交易商品
     */
    public static final int MODULE_SHOP_SALE = 11;
    /**
     * 广告列表
     */
    public static final int MOUDLE_TIPS = 12;
    /**
     * 借款列表
     */
    public static final int MOUDLE_LOAN = 13;
    /**
     * 开卡模块
     */
    public static final int MODULE_SEV = 14;
    /**
     * 优惠券模块
     */
    public static final int MODULE_HUAKA = 15;
    /**
     * 首页 广告
     */
    public static final int MODULE_USER_HUAKA = 16;
    /**
     * 借款首页 广告
     */
    public static final int MODULE_USER_LOAN = 17;
    /**
     * 个人信息2
     */
    public static final int MODULE_MINE_INFO_2 = 18;
    /**
     * 一张图片
     */
    public static final int MODULE_ONE_IAMGE = 19;
    /**
     * 车辆banner
     */
    public static final int MODULE_HOME4_CAR_BANNER = 20;
    /**
     * 更多图片
     */
    public static final int MODULE_MORE = 21;
    /**
     * 根据机型获取适配的状态栏高度
     */
    public static final int MODULE_STATUS_BAR = 100;
    /**
     * 首页贷款信息 A1
     */
    public static final String MODULE_LOAN_A1 = "a1";
    /**
     * 首页贷款信息 A2
     */
    public static final String MODULE_LOAN_A2 = "a2";
    /**
     * 首页车贷展示
     */
    public static final String MODULE_HOME_CAR = "h1-czd";
    /**
     * 首页优惠券展示
     */
    public static final String MODULE_HOME_COUPON = "ec_yhq";
    /**
     * 优惠券
     */
    public static final String MODULE_SALE = "sale";
    /**
     * 活动
     */
    public static final String MODULE_SECK = "seck";
    /**
     * bn
     */
    public static final String MODULE_STYLE_BN = "bn";

    /**
     * bn and sy带边框
     */
    public static final String MODULE_STYLE_BN_SY = "bn_sy";

    /**
     * cp
     */
    public static final String MODULE_STYLE_CP = "cp";
    /**
     * 新闻
     */
    public static final String MODULE_STYLE_NEWS = "news";
    /**
     * p1
     */
    public static final String MODULE_STYLE_P1 = "p1";
    /**
     * MODULE_STYLE_UC_P3 holds plain "p3", while MODULE_STYLE_UC_P6 just below holds "uc-p6";
     * compare against the string values, not the constant names.
     */
    public static final String MODULE_STYLE_UC_P3 = "p3";

    public static final String MODULE_STYLE_UC_P6 = "uc-p6";
    public static final String MODULE_STYLE_P4 = "p4";
    public static final String MODULE_STYLE_P6 = "p6";
    /**
     * 大图带边框
     */
    public static final String MODULE_STYLE_CLOAN = "cloan";
    /**
     * 首页提示栏
     */
    public static final String MODULE_TIPS = "tips";
    /**
     * 借款栏
     */
    public static final String MODULE_UC_LOAN = "ncloan";
    public static final String MODULE_HUAKA_HUAKA = "h1";
    /**
     * 最新动态
     */
    public static final String MODULE_SEV_SEV = "sev";
    /**
     * 首页leaderboard
     */
    public static final String MODULE_LR_GD = "lr-gd";
    /**
     * 开卡商城 商品列表
     */
    public static final String MODULE_SHOP_LIST = "merchant_list1";
    /**
     * Assigned only in the constructor and has no setter, unlike type, which setType can change
     * later.
     */
    private String title;
    private int type;

    /**
     * The tag is the only thing equals compares. Set it before the item is compared, searched for,
     * or removed from a collection by equals.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Stays null until setTag; while null, equals throws a NullPointerException when called on
     * this item with another ModuleItemBean.
     */
    private String tag;
    /**
     * Both listeners are stored only to be read back through their getters; this class never
     * invokes them.
     */
    private View.OnClickListener mListener;
    private View.OnLongClickListener mLongListener;
    /**
     * Payload of the generic type D; null until setData.
     */
    private D data;
    /**
     * 数字越大排越后面
     */
    private int sort = 9999;

    /**
     * Only title and type come from the constructor. Tag, data and listeners start null and sort
     * starts at 9999.
     */
    public ModuleItemBean(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public View.OnClickListener getOnClickListener() {
        return mListener;
    }

    public View.OnLongClickListener getOnLongClickListener() {
        return mLongListener;
    }

    public void setOnClickListener(View.OnClickListener mListener) {
        this.mListener = mListener;
    }

    public void setOnLongClickListener(View.OnLongClickListener mLongListener) {
        this.mLongListener = mLongListener;
    }

    /**
     * Any two ModuleItemBean instances with equal tags are equal, whatever their title, type, sort
     * or data. Arguments of any other type, including null, fall back to the inherited equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ModuleItemBean) {
            ModuleItemBean that = (ModuleItemBean) obj;
            return this.getTag().equals(that.getTag());
        } else {
            return super.equals(obj);
        }
    }

    /**
     * Orders by subtracting the other item's sort from this one's. For sort 10 against the default
     * 9999 it returns -9989, so the item with 10 comes first. Equal sort values compare as 0
     * whatever the tags.
     */
    @Override
    public int compareTo(ModuleItemBean o) {
        return this.getSort() - o.getSort();

    }

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Lets a caller change the type after construction; title has no such setter.
     */
    public void setType(int type) {
        this.type = type;
    }
}
