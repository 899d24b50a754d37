/*
 * Holds the app's remote configuration as a tree of plain beans: host URLs, a timeout,
 * per-platform security levels, agreement documents, tab navigation, room and ranking lists and
 * VIP event tabs. Every class shown only stores values through getters and setters, with no
 * validation and no defaults, so an absent object or list stays null and an absent number stays 0.
 * The sample JSON in the comments shows the expected shape. The top-level class and each nested
 * class shown implement Serializable, so the tree can go through Java serialization as long as the
 * vipEventsTabBar elements can too.
 */
package com.dalvivia.common.config.bean;

import java.io.Serializable;
import java.util.List;

public class ConfigBean implements Serializable {

    /**
     * timeout : 60
     * security : {"level":"LOW","aphone":{"fun":"MEDIUM","login":"HIGH","coin":"HIGH","arc":"MEDIUM","home":"--"},"iphone":{"fun":"MEDIUM","login":"HIGH","coin":"HIGH","arc":"MEDIUM","home":"--"}}
     * navigation : {"bkcolor":"333745","tabBar":[{"index":0,"productCode":"tabbar01","name":"首页","selectedIcon":"tab_home_active.png","unSelectedIcon":"tab_home.png","selectedFontColor":"FF0000","unSelectedFontColor":"FF0000"},{"index":1,"productCode":"tabbar01","name":"新手","selectedIcon":"tab_personal_active.png","unSelectedIcon":"tab_personal.png","selectedFontColor":"FF0000","unSelectedFontColor":"FF0000"},{"index":2,"productCode":"tabbar01","name":"专业","selectedIcon":"tab_deal_active.png","unSelectedIcon":"tab_deal.png","selectedFontColor":"FF0000","unSelectedFontColor":"FF0000"},{"index":3,"productCode":"tabbar01","name":"玩家","selectedIcon":"tab_quote_active.png","unSelectedIcon":"tab_quote.png","selectedFontColor":"FF0000","unSelectedFontColor":"FF0000"}]}
     * room : [{"index":0,"roomName":"房间1","type":"0001"},{"index":1,"roomName":"房间2","type":"0002"},{"index":2,"roomName":"房间3","type":"0003"},{"index":3,"roomName":"房间4","type":"0004"},{"index":4,"roomName":"房间5","type":"0005"},{"index":5,"roomName":"房间6","type":"0006"}]
     */

    private HostBean host;
    /**
     * Whole number copied straight from the config, 60 in the sample; no unit or range check is
     * applied here.
     */
    private int timeout;
    /**
     * Levels are plain strings such as "LOW", "MEDIUM", "HIGH" or "--", not enum constants, so any
     * other text the server sends is kept unchanged.
     */
    private SecurityBean security;
    private AgreementBean agreement;
    private NavigationBean navigation;
    /**
     * Lists keep the order the server sends; the index inside each element is a separate value and
     * nothing here sorts by it.
     */
    private List<RoomBean> room;
    private List<VipEventsTabBar> vipEventsTabBar;
    private List<RankingListBean> rankingList;   // 排行榜配置

    /**
     * Getters return the stored objects and lists themselves, so a caller that changes a returned
     * list changes this bean.
     */
    public HostBean getHost() {
        return host;
    }

    public int getTimeout() {
        return timeout;
    }

    public SecurityBean getSecurity() {
        return security;
    }

    public AgreementBean getAgreement() {
        return agreement;
    }

    public NavigationBean getNavigation() {
        return navigation;
    }

    public List<RoomBean> getRoom() {
        return room;
    }

    public List<RankingListBean> getRankingList() {
        return rankingList;
    }

    public List<VipEventsTabBar> getVipEventsTabBar() {
        return vipEventsTabBar;
    }

    /**
     * Setters store the reference they are given, null included, without copying it.
     */
    public void setHost(HostBean host) {
        this.host = host;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setSecurity(SecurityBean security) {
        this.security = security;
    }

    public void setAgreement(AgreementBean agreement) {
        this.agreement = agreement;
    }

    public void setNavigation(NavigationBean navigation) {
        this.navigation = navigation;
    }

    public void setRoom(List<RoomBean> room) {
        this.room = room;
    }

    public void setRankingList(List<RankingListBean> rankingList) {
        this.rankingList = rankingList;
    }

    public void setVipEventsTabBar(List<VipEventsTabBar> vipEventsTabBar) {
        this.vipEventsTabBar = vipEventsTabBar;
    }

    /**
     * Addresses are kept as raw strings, with no parsing or scheme check, so a malformed value
     * comes back exactly as it was received.
     */
    public static class HostBean implements Serializable {

        private String defaultUrl;
        /**
         * The game WebSocket host, e.g. "ws://127.0.0.1:8081".
         */
        private String socketUrl;

        public String getDefaultUrl() {
            return defaultUrl;
        }

        public String getSocketUrl() {
            return socketUrl;
        }

        public void setDefaultUrl(String defaultUrl) {
            this.defaultUrl = defaultUrl;
        }
    }

    /**
     * level is one overall setting, while aphone and iphone each hold per-feature levels.
     */
    public static class SecurityBean implements Serializable {
        /**
         * level : LOW
         * aphone : {"fun":"MEDIUM","login":"HIGH","coin":"HIGH","arc":"MEDIUM","home":"--"}
         * iphone : {"fun":"MEDIUM","login":"HIGH","coin":"HIGH","arc":"MEDIUM","home":"--"}
         */

        private String level;
        /**
         * aphone and iphone both use AphoneBean, so the two entries share the same five keys: fun,
         * login, coin, arc and home.
         */
        private AphoneBean aphone;
        private AphoneBean iphone;

        public String getLevel() {
            return level;
        }

        public AphoneBean getAphone() {
            return aphone;
        }

        public AphoneBean getIphone() {
            return iphone;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setAphone(AphoneBean aphone) {
            this.aphone = aphone;
        }

        public void setIphone(AphoneBean iphone) {
            this.iphone = iphone;
        }

        /**
         * Each field holds the level string for one feature key; in the sample home is "--" while
         * the others are "MEDIUM" or "HIGH".
         */
        public static class AphoneBean implements Serializable {
            /**
             * fun : MEDIUM
             * login : HIGH
             * coin : HIGH
             * arc : MEDIUM
             * home : --
             */

            private String fun;
            private String login;
            private String coin;
            private String arc;
            private String home;

            public String getFun() {
                return fun;
            }

            public String getLogin() {
                return login;
            }

            public String getCoin() {
                return coin;
            }

            public String getArc() {
                return arc;
            }

            public String getHome() {
                return home;
            }

            public void setFun(String fun) {
                this.fun = fun;
            }

            public void setLogin(String login) {
                this.login = login;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public void setArc(String arc) {
                this.arc = arc;
            }

            public void setHome(String home) {
                this.home = home;
            }
        }
    }

    /**
     * Two documents of the same shape: loginAgrt and privateAgrt are both LoginAgrtBean, each with
     * a name, a url and a content text.
     */
    public static class AgreementBean implements Serializable {

        private LoginAgrtBean loginAgrt;
        private LoginAgrtBean privateAgrt;

        public LoginAgrtBean getLoginAgrt() {
            return loginAgrt;
        }

        public LoginAgrtBean getPrivateAgrt() {
            return privateAgrt;
        }

        public void setLoginAgrt(LoginAgrtBean loginAgrt) {
            this.loginAgrt = loginAgrt;
        }

        public void setPrivateAgrt(LoginAgrtBean privateAgrt) {
            this.privateAgrt = privateAgrt;
        }

        /**
         * A document may carry a url, inline content or both; nothing here requires either one, so
         * each can be null.
         */
        public static class LoginAgrtBean implements Serializable {
            /**
             * name : 用户服务协议
             */

            private String name;
            private String url;
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * bkcolor is hex without a leading '#', for example "333745", so it needs that prefix before
     * it is passed to a parser such as Color.parseColor that expects one.
     */
    public static class NavigationBean implements Serializable {
        /**
         * bkcolor : 333745
         * tabBar : [{"index":0,"productCode":"tabbar01","name":"首页","selectedIcon":"tab_home_active.png","unSelectedIcon":"tab_home.png","selectedFontColor":"FF0000","unSelectedFontColor":"FF0000"},{"index":1,"productCode":"tabbar01","name":"新手","selectedIcon":"tab_personal_active.png","unSelectedIcon":"tab_personal.png","selectedFontColor":"FF0000","unSelectedFontColor":"FF0000"},{"index":2,"productCode":"tabbar01","name":"专业","selectedIcon":"tab_deal_active.png","unSelectedIcon":"tab_deal.png","selectedFontColor":"FF0000","unSelectedFontColor":"FF0000"},{"index":3,"productCode":"tabbar01","name":"玩家","selectedIcon":"tab_quote_active.png","unSelectedIcon":"tab_quote.png","selectedFontColor":"FF0000","unSelectedFontColor":"FF0000"}]
         */

        private String bkcolor;
        private List<TabBarBean> tabBar;

        public String getBkcolor() {
            return bkcolor;
        }

        public List<TabBarBean> getTabBar() {
            return tabBar;
        }

        public void setBkcolor(String bkcolor) {
            this.bkcolor = bkcolor;
        }

        public void setTabBar(List<TabBarBean> tabBar) {
            this.tabBar = tabBar;
        }

        /**
         * One tab entry: its label, icon file names for the selected and unselected states, label
         * colours in the same '#'-less hex form, and a webUrl that stays null when absent.
         */
        public static class TabBarBean implements Serializable {
            /**
             * index : 0
             * productCode : tabbar01
             * name : 首页
             * selectedIcon : tab_home_active.png
             * unSelectedIcon : tab_home.png
             * selectedFontColor : FF0000
             * unSelectedFontColor : FF0000
             */

            private int index;
            /**
             * In the sample every tab has productCode "tabbar01", so that value does not tell tabs
             * apart; index and name do.
             */
            private String productCode;
            private String name;
            /**
             * Icons are file names such as "tab_home_active.png", not resource ids, so they must
             * be looked up by name.
             */
            private String selectedIcon;
            private String unSelectedIcon;
            private String selectedFontColor;
            private String unSelectedFontColor;
            private String webUrl;  // web页面的url

            public int getIndex() {
                return index;
            }

            public String getProductCode() {
                return productCode;
            }

            public String getName() {
                return name;
            }

            public String getSelectedIcon() {
                return selectedIcon;
            }

            public String getUnSelectedIcon() {
                return unSelectedIcon;
            }

            public String getSelectedFontColor() {
                return selectedFontColor;
            }

            public String getUnSelectedFontColor() {
                return unSelectedFontColor;
            }

            public String getWebUrl() {
                return webUrl;
            }

            public void setWebUrl(String webUrl) {
                this.webUrl = webUrl;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSelectedIcon(String selectedIcon) {
                this.selectedIcon = selectedIcon;
            }

            public void setUnSelectedIcon(String unSelectedIcon) {
                this.unSelectedIcon = unSelectedIcon;
            }

            public void setSelectedFontColor(String selectedFontColor) {
                this.selectedFontColor = selectedFontColor;
            }

            public void setUnSelectedFontColor(String unSelectedFontColor) {
                this.unSelectedFontColor = unSelectedFontColor;
            }
        }
    }

    /**
     * type is a String, so codes like "0001" keep their leading zeros; read as an int, "0001"
     * would become 1 and "0010" would become 10.
     */
    public static class RoomBean implements Serializable {
        /**
         * index : 0
         * roomName : 房间1
         * type : 0001
         */

        private int index;
        private String roomName;
        private String type;

        public int getIndex() {
            return index;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getType() {
            return type;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * A ranking entry with the same index, name and type shape as RoomBean, except that the label
     * field is name rather than roomName.
     */
    public static class RankingListBean implements Serializable {

        private int index;
        private String name;
        private String type;

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
