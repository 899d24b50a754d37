package com.jalbevel.ralbera.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalbevel.ralbera.app.PddApplication;
import com.jalbevel.ralbera.start.Screens;
import com.jalbevel.ralbera.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import standin.State;

/**
 * WeChat's pay answers reach WXPayEntryActivity the way the WeChat app sends them.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatPayResultTest {

    @BeforeClass
    public static void startServer() {
        PayTests.startServer();
    }

    static PayResp payAnswer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx00000001";
        return resp;
    }

    @Test
    public void aCancelAnswerShowsItsToastAndChangesNoBalance() throws Exception {
        State.User user = PayTests.guestLogin();
        long diamonds = user.starDiamond;
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class,
                Screens.fromWeChat(WXPayEntryActivity.class, payAnswer(BaseResp.ErrCode.ERR_USER_CANCEL))).setup().get();
        PayTests.awaitToast("用户取消-2");
        assertTrue(activity.isFinishing());
        assertEquals(diamonds, user.starDiamond);
    }

    @Test
    public void aFailedAnswerShowsTheErrorCode() throws Exception {
        PayTests.guestLogin();
        Robolectric.buildActivity(WXPayEntryActivity.class,
                Screens.fromWeChat(WXPayEntryActivity.class, payAnswer(BaseResp.ErrCode.ERR_COMM))).setup();
        PayTests.awaitToast("支付错误-1");
    }

    @Test
    public void aPaidAnswerAsksForTheDailyRewardWhichTheUnpaidOrderDoesNotEarn() throws Exception {
        State.User user = PayTests.guestLogin();
        long diamonds = user.starDiamond;
        int before = PayTests.server.requests.size();
        Robolectric.buildActivity(WXPayEntryActivity.class,
                Screens.fromWeChat(WXPayEntryActivity.class, payAnswer(BaseResp.ErrCode.ERR_OK))).setup();
        PayTests.awaitToast("支付成功");
        PayTests.await(() -> PayTests.requested(before, "/v1/vipEvent/dailyRechargeReward") && PayTests.requested(before, "/v1/user"));
        assertEquals(diamonds, user.starDiamond);
        assertFalse(user.dailyRewardClaimed);
    }

    @Test
    public void aPaidAnswerForAVipDayGoesToTheVipPageInsteadOfToasting() throws Exception {
        PayTests.guestLogin();
        PddApplication.initialized = true;
        Robolectric.buildActivity(WXPayEntryActivity.class,
                Screens.fromWeChat(WXPayEntryActivity.class, payAnswer(BaseResp.ErrCode.ERR_OK))).setup();
        PayTests.await(() -> !PddApplication.initialized);
        assertFalse(ShadowToast.showedToast("支付成功"));
    }
}
