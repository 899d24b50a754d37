package com.jalbevel.ralbera.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.FragmentActivity;
import com.jalbevel.ralbera.start.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.points.CoinExchangeDialog;
import app.points.ExchangeDialogFragment;
import app.points.RechargeFragment2;
import standin.State;

/**
 * Points exchange from the recharge tab: the exchange dialog (star diamonds to stars, starlight to
 * stars) and the coin exchange dialog (stars to star diamonds), priced by the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsExchangeTest {

    private State.User user;
    private FragmentActivity home;

    @BeforeClass
    public static void startServer() {
        PayTests.startServer();
    }

    /** Guest login, the recharge tab, and the star exchange dialog with its balances loaded. */
    private ExchangeDialogFragment openExchange() throws Exception {
        user = PayTests.guestLogin();
        home = Screens.openRoute("home", "tag=2");
        Screens.tap(Screens.page(home, RechargeFragment2.class).rechargeBinding.leftLayout);
        final ExchangeDialogFragment dialog = PayTests.awaitPage(home, ExchangeDialogFragment.class);
        PayTests.await(() -> dialog.points != null);
        return dialog;
    }

    @Test
    public void aValidAmountChangesBothBalancesAsTheStandInComputes() throws Exception {
        final ExchangeDialogFragment dialog = openExchange();
        long stars = user.star;
        long diamonds = user.starDiamond;
        dialog.binding.passwordInput.setText("30");
        assertEquals("300", dialog.binding.accountInput.getText().toString());
        Screens.tap(dialog.binding.loginButton);
        PayTests.awaitToast("兑换成功！");
        PayTests.await(() -> dialog.points.getStarDiamond() == diamonds - 30);
        assertEquals(stars + 300, user.star);
        assertEquals(diamonds - 30, user.starDiamond);
        assertEquals(stars + 300, dialog.points.getStar());
        assertEquals(String.valueOf(diamonds - 30), dialog.binding.errorText.getText().toString());
    }

    @Test
    public void anEmptyAmountToastsItsMessageAndSendsNothing() throws Exception {
        ExchangeDialogFragment dialog = openExchange();
        long diamonds = user.starDiamond;
        int before = PayTests.server.requests.size();
        dialog.binding.passwordInput.setText("");
        Screens.tap(dialog.binding.loginButton);
        PayTests.awaitToast("请输入要兑换的游戏币");
        assertEquals(before, PayTests.server.requests.size());
        assertEquals(diamonds, user.starDiamond);
    }

    @Test
    public void theAmountIsPrefilledWithTheBalanceAndClampedToIt() throws Exception {
        ExchangeDialogFragment dialog = openExchange();
        String balance = String.valueOf(user.starDiamond);
        assertEquals(balance, dialog.binding.passwordInput.getText().toString());
        assertEquals(String.valueOf(user.starDiamond * 10), dialog.binding.accountInput.getText().toString());
        dialog.binding.passwordInput.setText("99999");
        assertEquals(balance, dialog.binding.passwordInput.getText().toString());
        assertEquals(String.valueOf(user.starDiamond * 10), dialog.binding.accountInput.getText().toString());
        dialog.binding.passwordInput.setText("x");
        assertEquals("0", dialog.binding.accountInput.getText().toString());
    }

    @Test
    public void anAmountLongerThanALongIsClampedToTheBalance() throws Exception {
        ExchangeDialogFragment dialog = openExchange();
        dialog.binding.passwordInput.setText("123456789012345678901234");
        assertEquals(String.valueOf(user.starDiamond), dialog.binding.passwordInput.getText().toString());
        assertEquals(String.valueOf(user.starDiamond * 10), dialog.binding.accountInput.getText().toString());
    }

    @Test
    public void theStarlightTabExchangesStarlightForStarsUpToWhatItBuys() throws Exception {
        final ExchangeDialogFragment dialog = openExchange();
        long starlight = user.starlight;
        long stars = user.star;
        Screens.tap(dialog.binding.passwordLayout);
        assertEquals(String.valueOf(starlight / 10), dialog.binding.accountInput.getText().toString());
        dialog.binding.accountInput.setText("99999");
        assertEquals(String.valueOf(starlight / 10), dialog.binding.accountInput.getText().toString());
        dialog.binding.accountInput.setText("5");
        Screens.tap(dialog.binding.loginButton);
        PayTests.awaitToast("兑换成功！");
        PayTests.await(() -> user.starlight == starlight - 50);
        assertEquals(stars + 5, user.star);
    }

    @Test
    public void aBalanceSpentElsewhereIsRefusedWithTheStandInsMessage() throws Exception {
        ExchangeDialogFragment dialog = openExchange();
        long stars = user.star;
        user.starDiamond = 1;
        Screens.tap(dialog.binding.loginButton);
        PayTests.awaitToast("星钻不足");
        assertEquals(1, user.starDiamond);
        assertEquals(stars, user.star);
        assertFalse(ShadowToast.showedToast("兑换成功！"));
    }

    @Test
    public void theCoinExchangeTurnsStarsIntoStarDiamonds() throws Exception {
        user = PayTests.guestLogin();
        home = Screens.openRoute("home", "tag=2");
        Screens.tap(Screens.page(home, RechargeFragment2.class).rechargeBinding.rootLayout);
        final CoinExchangeDialog dialog = PayTests.awaitPage(home, CoinExchangeDialog.class);
        PayTests.await(() -> dialog.points != null);
        long stars = user.star;
        long diamonds = user.starDiamond;
        assertEquals(String.valueOf(stars / 10), dialog.binding.input.getText().toString());
        dialog.binding.input.setText("7");
        Screens.tap(dialog.binding.submitButton);
        PayTests.awaitToast("兑换成功！");
        PayTests.await(() -> user.starDiamond == diamonds + 7);
        assertEquals(stars - 70, user.star);
    }

    @Test
    public void digitsTypedOneAfterAnotherIntoTheCoinExchangeKeepTheirOrder() throws Exception {
        user = PayTests.guestLogin();
        home = Screens.openRoute("home", "tag=2");
        Screens.tap(Screens.page(home, RechargeFragment2.class).rechargeBinding.rootLayout);
        final CoinExchangeDialog dialog = PayTests.awaitPage(home, CoinExchangeDialog.class);
        PayTests.await(() -> dialog.points != null);
        dialog.binding.input.requestFocus();
        dialog.binding.input.setText("1");
        dialog.binding.input.getText().insert(dialog.binding.input.getSelectionStart(), "2");
        assertEquals("12", dialog.binding.input.getText().toString());
    }
}
