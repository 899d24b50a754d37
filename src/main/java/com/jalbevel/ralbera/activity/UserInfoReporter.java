/*
 * Callback for the user info request that reports the fetched profile as one analytics event;
 * network and business errors are ignored.
 */
package com.jalbevel.ralbera.activity;

import com.jalbevel.ralbera.bean.UserInfoBean;
import com.umeng.analytics.MobclickAgent;

import app.net.ResponseCallback;

import app.core.AppContext;

import java.util.HashMap;

public final class UserInfoReporter extends ResponseCallback {

    @Override
    public void onSuccess(Object o) {
        UserInfoBean userInfo = (UserInfoBean) o;
        if (null != userInfo) {
            try {
                // Any exception while building the map, for example from a null level info, is
                // caught and the event is not sent.
                HashMap userInfoMap = new HashMap();
                userInfoMap.put("username", userInfo.getNickName());
                // Values are sent as labelled text, not as raw numbers.
                userInfoMap.put("Um_Key_UserID", "UserId：" + userInfo.getUserId());
                userInfoMap.put("Um_Key_UserLevel", "VIP：" + userInfo.getLevelInfo().getLevelId());
                userInfoMap.put("Um_Key_UserCoin", "星星数: " + userInfo.getCoin());
                userInfoMap.put("Um_Key_UserPoints", "星辉值: " + userInfo.getPoints());
                MobclickAgent.onEventObject(AppContext.context, "Um_Event_App_Start", userInfoMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNetworkError(int i, String s) {

    }

    @Override
    public void onBusinessError(String s, String s1) {

    }
}
