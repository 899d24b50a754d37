/*
 * Holds short string keys, one per screen or feature, as interface constants. Java makes these
 * public static final compile-time strings and inlines them into the callers, so changing a value
 * means recompiling every caller.
 */
package com.jalbevel.ralbera;

public interface AHomeRouterPath {
    String HomeActivity = "home";

    String StartupActivity = "start";
    String PrivacyActivity = "privacy";

    String Login = "loginwx";
    String UC = "uc";

    //设置

    String Setting = "set";
    String Modify_Base_Info = "modifybaseinfo";

    //隐私

    String Permission = "priva";
    String FeedBack = "feedb";

    String COIN_GAME = "coin";

    String ARC_GAME = "arc";

    String FUN_GAME = "fun";
   String RANKING = "ranking";
   String RECHARGE = "recharge";

    String Mine_Info = "pers";

    String Arc_LIST = "arcls";
}
