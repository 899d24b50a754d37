package com.jalbevel.ralbera.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.jalbevel.ralbera.start.Screens;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.home.PayTypeViewHolder;
import app.points.RechargeFragment2;
import app.util.CommonUtils;
import app.user.UserManager;
import standin.State;

/**
 * The recharge tab: a tier opens the pay popup; Alipay goes through the billing stand-in (which
 * answers unpaid) and WeChat hands the stand-in's order to the WeChat SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargePayTest {

    @BeforeClass
    public static void startServer() {
        PayTests.startServer();
    }

    /** Guest login, the recharge tab, and a tap on the first tier; returns the page. */
    static RechargeFragment2 chooseFirstTier() throws Exception {
        PayTests.guestLogin();
        FragmentActivity home = Screens.openRoute("home", "tag=2");
        final RechargeFragment2 page = Screens.page(home, RechargeFragment2.class);
        final RecyclerView tiers = page.rechargeBinding.listView;
        PayTests.await(() -> tiers.findViewHolderForAdapterPosition(0) != null);
        Screens.tap(((PayTypeViewHolder) tiers.findViewHolderForAdapterPosition(0)).binding.relativeLayout);
        PayTests.await(() -> page.rechargePopup != null && page.rechargePopup.isShowing());
        assertEquals("60", page.coinText.getText().toString());
        return page;
    }

    private static State.Order lastOrder() {
        synchronized (PayTests.server.state.orders) {
            return PayTests.server.state.orders.isEmpty() ? null
                    : PayTests.server.state.orders.get(PayTests.server.state.orders.size() - 1);
        }
    }

    @Test
    public void alipayOnATierShowsTheCancelledToastAndChangesNoBalance() throws Exception {
        RechargeFragment2 page = chooseFirstTier();
        State.User user = PayTests.server.state.users.get(UserManager.getInstance().userInfo.getUserId());
        long diamonds = user.starDiamond;
        int orders = PayTests.server.state.orders.size();
        Screens.tap(page.subtitleView);
        PayTests.awaitToast("支付已取消");
        assertEquals(orders + 1, PayTests.server.state.orders.size());
        assertEquals("alipay", lastOrder().channel);
        assertEquals("UNPAID", lastOrder().status);
        assertEquals(diamonds, user.starDiamond);
        assertEquals(diamonds, UserManager.getInstance().userInfo.getPoints().getStarDiamond());
    }

    @Test
    public void wechatOnATierHandsThePayReqWithTheStandInsOrderToWeChat() throws Exception {
        PayTests.installWeChat();
        RechargeFragment2 page = chooseFirstTier();
        Screens.tap(page.titleView);
        final Intent[] toWeChat = new Intent[1];
        PayTests.await(() -> {
            for (Intent next = Screens.nextStarted(); next != null; next = Screens.nextStarted()) {
                if (next.getComponent() != null && "com.tencent.mm".equals(next.getComponent().getPackageName())) {
                    toWeChat[0] = next;
                }
            }
            return toWeChat[0] != null;
        });
        assertEquals(PayTests.WECHAT_PAY_ENTRY, toWeChat[0].getComponent().getClassName());
        PayReq req = new PayReq();
        req.fromBundle(toWeChat[0].getExtras());
        State.Order order = lastOrder();
        assertEquals("wechat", order.channel);
        assertEquals("wx" + order.orderId, req.prepayId);
        assertEquals("Sign=WXPay", req.packageValue);
        assertEquals("WECHAT_APP_ID_PLACEHOLDER", req.appId);
    }

    @Test
    public void anotherAlipayAnswerShowsItsMemo() throws Exception {
        RechargeFragment2 page = chooseFirstTier();
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "4000");
        answer.put("memo", "订单支付失败");
        PayTask.answerNextWith(answer);
        Screens.tap(page.subtitleView);
        PayTests.awaitToast("订单支付失败");
        assertFalse(ShadowToast.showedToast("支付已取消"));
    }

    @Test
    public void aPaidAlipayAnswerAsksForTheDailyRewardAndKeepsTheAmount() throws Exception {
        RechargeFragment2 page = chooseFirstTier();
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "9000");
        answer.put("memo", "");
        PayTask.answerNextWith(answer);
        int before = PayTests.server.requests.size();
        Screens.tap(page.subtitleView);
        PayTests.awaitToast("支付成功");
        assertEquals(CommonUtils.formatMoney(600), page.selectedAmount);
        PayTests.await(() -> PayTests.requested(before, "/v1/vipEvent/dailyRechargeReward"));
        assertFalse(page.rechargePopup.isShowing());
        assertNotNull(lastOrder());
        assertTrue(lastOrder().fee > 0);
    }
}
