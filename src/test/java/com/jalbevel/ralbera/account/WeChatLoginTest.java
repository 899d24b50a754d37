package com.jalbevel.ralbera.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalbevel.ralbera.start.Screens;
import com.jalbevel.ralbera.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.user.UserManager;

/**
 * WeChat's answers reach WXEntryActivity the way the WeChat app sends them (the SDK's own sender
 * builds the intent; WeChat itself can't run here).
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest extends AccountTests.Case {

    static SendAuth.Resp authAnswer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_sdk_login";
        return resp;
    }

    @Test
    public void anAuthAnswerLogsInThroughTheStandInAndOpensHome() throws Exception {
        Robolectric.buildActivity(WXEntryActivity.class, Screens.fromWeChat(WXEntryActivity.class, authAnswer(BaseResp.ErrCode.ERR_OK, "wx-code-1"))).setup();
        AccountTests.awaitToast("微信登录成功");
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals("微信用户", UserManager.getInstance().userInfo.getNickName());
        final boolean[] home = {false};
        AccountTests.await(() -> {
            Intent next = Screens.nextStarted();
            home[0] |= next != null && "com.jalbevel.ralbera.app.HomeActivity".equals(Screens.targetName(next));
            return home[0];
        });
    }

    @Test
    public void anErrorAnswerShowsItsMessage() throws Exception {
        UserManager.getInstance().clear();
        Robolectric.buildActivity(WXEntryActivity.class, Screens.fromWeChat(WXEntryActivity.class, authAnswer(BaseResp.ErrCode.ERR_OK, ""))).setup();
        AccountTests.awaitToast("code为空");
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void aShareAnswerIsToldToTheSharePageOkOrNot() throws Exception {
        final List<Boolean> told = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                told.add(intent.getBooleanExtra("isSuccess", false));
            }
        }, new IntentFilter("ACTION_WXENTRY_RESP"));
        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WXEntryActivity.class, Screens.fromWeChat(WXEntryActivity.class, cancelled)).setup();
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        Robolectric.buildActivity(WXEntryActivity.class, Screens.fromWeChat(WXEntryActivity.class, shared)).setup();
        AccountTests.idle();
        assertEquals(2, told.size());
        assertFalse(told.get(0));
        assertTrue(told.get(1));
        AccountTests.awaitToast("分享成功");
    }
}
