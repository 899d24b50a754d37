package com.jalbevel.ralbera.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.activity.VipActivity;
import com.jalbevel.ralbera.bean.RechargeCalendarListBean;
import com.jalbevel.ralbera.fragment.VipOneFragment;
import com.jalbevel.ralbera.fragment.VipThreeFragment;
import com.jalbevel.ralbera.fragment.VipTwoFragment;
import com.jalbevel.ralbera.start.Screens;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.points.RechargeFragment2;
import standin.State;

/**
 * The VIP screen from the recharge tab: the daily recharge panel, the recharge calendar with its
 * gift nodes, and their claims against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    private State.User user;

    @BeforeClass
    public static void startServer() {
        PayTests.startServer();
    }

    /** Guest login, the recharge tab and its VIP entry. */
    private VipActivity openVip() throws Exception {
        user = PayTests.guestLogin();
        FragmentActivity home = Screens.openRoute("home", "tag=2");
        Screens.tap(Screens.page(home, RechargeFragment2.class).rechargeBinding.iconImage);
        Intent next = Screens.nextStarted();
        while (next != null && !VipActivity.class.getName().equals(Screens.targetName(next))) {
            next = Screens.nextStarted();
        }
        return (VipActivity) Screens.open(next);
    }

    /** Taps a tab and lets the pager slide to its page. */
    private static void slide(VipActivity vip, View tab) {
        Screens.tap(tab);
        // The host draws no frames, so the pager's slide ends as its next frame would end it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        vip.vpVip.computeScroll();
    }

    /** The calendar tab, once the pager has slid to it. */
    private static VipTwoFragment calendar(VipActivity vip) throws InterruptedException {
        slide(vip, vip.vipCenter);
        final VipTwoFragment two = Screens.page(vip, VipTwoFragment.class);
        PayTests.await(() -> two.calendarList.size() == 7 && two.giftListAdapter != null
                && two.rvGift.findViewHolderForAdapterPosition(0) != null);
        return two;
    }

    @Test
    public void theVipScreenShowsTheDailyPanelAndTheCalendarAndAnUnreachedGiftTellsWhatItHolds() throws Exception {
        VipActivity vip = openVip();
        assertEquals("每日充值", vip.vipLeftText.getText().toString());
        assertEquals("充值日历", vip.vipCenterText.getText().toString());
        final VipOneFragment one = Screens.page(vip, VipOneFragment.class);
        PayTests.await(() -> "每日充值任意金额可领取60星钻".equals(one.tvContent.getText().toString()));
        assertEquals("领取", one.tvGet.getText().toString());
        assertEquals(user.nickName, one.tvName.getText().toString());

        VipTwoFragment two = calendar(vip);
        assertEquals(1, vip.vpVip.getCurrentItem());
        assertEquals(7, two.rvCalendar.getAdapter().getItemCount());
        assertEquals("1680个", two.tvAllCoin.getText().toString());
        RecyclerView.ViewHolder firstGift = two.rvGift.findViewHolderForAdapterPosition(0);
        Screens.tap(firstGift.itemView.findViewById(R.id.tv_claim));
        PayTests.awaitToast("玩家箱内有300星钻,累计购买3天可领300星钻");
    }

    @Test
    public void theRightTabShowsTheThirdEventsCalendar() throws Exception {
        VipActivity vip = openVip();
        slide(vip, vip.vipRight);
        assertEquals(2, vip.vpVip.getCurrentItem());
        final VipThreeFragment three = Screens.page(vip, VipThreeFragment.class);
        PayTests.await(() -> three.calendarList.size() == 7 && three.rvCalendar.getAdapter().getItemCount() == 7);
    }

    @Test
    public void claimingTheDailyRewardWithoutARechargeShowsTheStandInsAnswer() throws Exception {
        VipActivity vip = openVip();
        VipOneFragment one = Screens.page(vip, VipOneFragment.class);
        Screens.tap(one.tvGet);
        PayTests.awaitToast("今日尚未充值");
        assertFalse(user.dailyRewardClaimed);
    }

    @Test
    public void onlyAPayableDayOpensThePayPopupWithItsCoins() throws Exception {
        VipActivity vip = openVip();
        VipTwoFragment two = calendar(vip);
        int payable = -1;
        int notPayable = -1;
        for (int i = 0; i < two.calendarList.size(); i++) {
            RechargeCalendarListBean day = two.calendarList.get(i);
            if (day.getRecharge() == 1 || day.getAddRecharge() == 1) {
                payable = i;
            } else if (notPayable < 0) {
                notPayable = i;
            }
        }
        if (notPayable >= 0) {
            Screens.tap(two.rvCalendar.findViewHolderForAdapterPosition(notPayable).itemView);
            assertTrue(two.popupWindow == null || !two.popupWindow.isShowing());
        }
        Screens.tap(two.rvCalendar.findViewHolderForAdapterPosition(payable).itemView);
        assertTrue(two.popupWindow.isShowing());
        assertEquals(two.calendarList.get(payable).getCoin() + "", two.coinCountText.getText().toString());
        assertEquals(two.calendarList.get(payable), two.selectedBean);
    }

    @Test
    public void alipayForACalendarDayIsCancelledByTheBillingStandIn() throws Exception {
        VipActivity vip = openVip();
        VipTwoFragment two = calendar(vip);
        long diamonds = user.starDiamond;
        int today = -1;
        for (int i = 0; i < two.calendarList.size(); i++) {
            if (two.calendarList.get(i).getRecharge() == 1) {
                today = i;
            }
        }
        Screens.tap(two.rvCalendar.findViewHolderForAdapterPosition(today).itemView);
        View alipay = two.alipayPayView;
        Screens.tap(alipay);
        PayTests.awaitToast("支付已取消");
        State.Order order = PayTests.server.state.orders.get(PayTests.server.state.orders.size() - 1);
        assertEquals("alipay", order.channel);
        assertEquals(two.calendarList.get(today).getCoin(), order.coin);
        assertEquals(diamonds, user.starDiamond);
    }
}
