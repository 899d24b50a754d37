package com.jalbevel.ralbera.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalbevel.ralbera.start.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.PayTypeViewHolder;
import app.points.PointsExchangeDialog;
import app.points.RechargeFragment;
import app.points.VipTabsFragment;
import standin.State;

/**
 * The buy dialog the game screens open (VipTabsFragment): its recharge page pays through the
 * billing stand-in, its exchange pages check their input.
 */
@RunWith(RobolectricTestRunner.class)
public class GameBuyDialogTest {

    private State.User user;

    @BeforeClass
    public static void startServer() {
        PayTests.startServer();
    }

    private VipTabsFragment openBuyDialog() throws Exception {
        user = PayTests.guestLogin();
        FragmentActivity home = Screens.openRoute("home", "tag=0");
        VipTabsFragment.newInstance("coin").show(home.getSupportFragmentManager(), "vip");
        return PayTests.awaitPage(home, VipTabsFragment.class);
    }

    @Test
    public void theRechargePageOfTheBuyDialogPaysUnpaidThroughAlipay() throws Exception {
        VipTabsFragment dialog = openBuyDialog();
        final RechargeFragment page = Screens.page(dialog.requireActivity(), RechargeFragment.class);
        final RecyclerView tiers = page.rechargeBinding.recyclerView;
        PayTests.await(() -> tiers.findViewHolderForAdapterPosition(1) != null);
        long diamonds = user.starDiamond;
        // The 330 tier has no marketing data; its card still shows its price and picks it.
        PayTypeViewHolder tier = (PayTypeViewHolder) tiers.findViewHolderForAdapterPosition(1);
        assertEquals("330星钻", tier.binding.priceText.getText().toString());
        Screens.tap(tier.binding.relativeLayout);
        assertTrue(page.popupWindow.isShowing());
        assertEquals("330", page.starText.getText().toString());
        Screens.tap(page.moreView);
        PayTests.awaitToast("支付已取消");
        assertEquals("alipay", PayTests.server.state.orders.get(PayTests.server.state.orders.size() - 1).channel);
        assertEquals(diamonds, user.starDiamond);
    }

    @Test
    public void theExchangePageRefusesAnEmptyAmount() throws Exception {
        VipTabsFragment dialog = openBuyDialog();
        Screens.tap(dialog.binding.bottomLayout);
        final PointsExchangeDialog page = PayTests.awaitPage(dialog.requireActivity(), PointsExchangeDialog.class);
        PayTests.await(() -> page.points != null);
        assertEquals(String.valueOf(user.starDiamond), page.pointsExchangeBinding.inputEdit.getText().toString());
        page.pointsExchangeBinding.inputEdit.setText("");
        Screens.tap(page.pointsExchangeBinding.submitButton);
        PayTests.awaitToast("请输入要兑换的游戏币");
    }
}
