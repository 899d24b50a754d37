package com.jalbevel.ralbera.home;

import static com.jalbevel.ralbera.home.HomeTests.await;
import static com.jalbevel.ralbera.home.HomeTests.drain;
import static com.jalbevel.ralbera.home.HomeTests.guestLogin;
import static com.jalbevel.ralbera.home.HomeTests.idle;
import static com.jalbevel.ralbera.home.HomeTests.openHome;
import static com.jalbevel.ralbera.home.HomeTests.row;
import static com.jalbevel.ralbera.home.HomeTests.server;
import static com.jalbevel.ralbera.home.HomeTests.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.jalbevel.ralbera.activity.CoinGameActivity;
import com.jalbevel.ralbera.app.HomeActivity;
import com.jalbevel.ralbera.bean.GameRoomBean;
import com.jalbevel.ralbera.start.Screens;
import com.jalbevel.ralbera.web.ThirdWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.base.SchemeManager;
import app.home.GameRoomViewHolder;
import app.home.UserInfoPresenter;
import app.points.HomeFragment;
import app.points.ModuleListFragment;
import app.points.OrderListFragment;
import app.points.RankingFragment;
import app.points.RechargeFragment2;
import app.points.WorshipFragment;
import standin.State;

/** The home screen's jobs, each from a guest login: its four tabs and their routes. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void startServer() {
        HomeTests.startServer();
    }

    /** Starts a route through SchemeManager and opens the screen it names. */
    static HomeActivity route(Runnable open) throws Exception {
        drain();
        open.run();
        Intent intent = Screens.nextStarted();
        assertNotNull(intent);
        return openHome(intent);
    }

    static int count(String type) {
        int n = 0;
        for (State.Room room : server.state.rooms.values()) {
            n += type.equals(room.type) ? 1 : 0;
        }
        return n;
    }

    static int position(OrderListFragment list, int roomId) {
        for (int i = 0; i < list.adapter.rooms.size(); i++) {
            if (list.adapter.rooms.get(i).getRoomId() == roomId) {
                return i;
            }
        }
        throw new AssertionError("room " + roomId + " not listed");
    }

    @Test
    public void homeTabListsTheRoomsOfEachTypeAndTheBanner() throws Exception {
        guestLogin();
        HomeActivity home = route(() -> SchemeManager.getInstance().openHome());
        HomeFragment page = tab(home, 0, HomeFragment.class);
        await(() -> page.homeBinding.banner.viewPager.getAdapter() != null
                && page.homeBinding.banner.viewPager.getAdapter().getCount() == 2);
        // the balance in the header
        await(() -> page.homeBinding.userInfo.nameText.length() > 0);
        Screens.shown(page.homeBinding.userInfo.nameText);
        String[] types = {"coin", "arc", "fun"};
        assertEquals(types.length, page.tabFragments.size());
        assertEquals(types.length, page.homeBinding.tabLayout.getTabCount());
        for (int i = 0; i < types.length; i++) {
            OrderListFragment list = (OrderListFragment) page.tabFragments.get(i);
            await(() -> list.adapter != null);
            assertEquals(count(types[i]), list.adapter.rooms.size());
            for (GameRoomBean room : list.adapter.rooms) {
                assertEquals(types[i], room.getType());
            }
        }
    }

    @Test
    public void roomInMaintenanceToastsAndOpenCoinRoomOpensTheCoinGame() throws Exception {
        guestLogin();
        HomeActivity home = route(() -> SchemeManager.getInstance().openHome());
        OrderListFragment coin = (OrderListFragment) tab(home, 0, HomeFragment.class).tabFragments.get(0);
        await(() -> coin.adapter != null);
        GameRoomViewHolder closed = (GameRoomViewHolder) row(coin.listBinding.listView, position(coin, 103));
        assertEquals("维护中", closed.binding.priceText.getText().toString());
        drain();
        Screens.tap(closed.itemView);
        assertEquals("房间正在维护中~", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Screens.nextStarted());

        GameRoomViewHolder open = (GameRoomViewHolder) row(coin.listBinding.listView, position(coin, 101));
        Screens.tap(open.itemView);
        Intent started = Screens.nextStarted();
        assertNotNull(started);
        assertEquals(CoinGameActivity.class.getName(), Screens.targetName(started));
        Uri uri = started.getData();
        assertEquals("coin", uri.getHost());
        assertEquals("101", uri.getQueryParameter("roomId"));
        assertEquals("0", uri.getQueryParameter("position"));
    }

    @Test
    public void rankingTabListsTheRankingAndWorshipUpdatesIt() throws Exception {
        State.User user = guestLogin();
        HomeActivity home = route(() -> SchemeManager.getInstance().openRanking());
        RankingFragment ranking = tab(home, 1, RankingFragment.class);
        assertEquals(2, ranking.fragments.size());
        await(() -> HomeTests.rankingPage(ranking, 0) != null);
        WorshipFragment day = HomeTests.rankingPage(ranking, 0);
        await(() -> day.adapter != null && day.adapter.rankings.size() == server.state.users.size());
        assertEquals("被仰望次数：0次", day.worshipBinding.loadingText.getText().toString());
        assertEquals("我要仰望", day.worshipBinding.emptyText.getText().toString());

        Screens.tap(day.worshipBinding.root);
        await(() -> "被仰望次数：1次".equals(day.worshipBinding.loadingText.getText().toString()));
        assertEquals("已收下您的仰望！", ShadowToast.getTextOfLatestToast());
        assertEquals("已仰望", day.worshipBinding.emptyText.getText().toString());
        assertTrue(user.worshipped.contains("1"));
    }

    @Test
    public void rechargeTabShowsBalancesAndTiersAndAsksForAnExchangeCode() throws Exception {
        guestLogin();
        HomeActivity home = route(() -> SchemeManager.getInstance().openRecharge());
        RechargeFragment2 recharge = tab(home, 2, RechargeFragment2.class);
        await(() -> recharge.rechargeBinding.listView.getAdapter() != null
                && recharge.rechargeBinding.listView.getAdapter().getItemCount() == 4);
        await(() -> "500".equals(recharge.rechargeBinding.priceText.getText().toString()));
        assertEquals("300", recharge.rechargeBinding.statusText.getText().toString());
        assertEquals("100", recharge.rechargeBinding.captionText.getText().toString());

        Screens.tap(recharge.rechargeBinding.titleText);
        assertTrue(recharge.vipPopup.isShowing());
        Screens.tap(recharge.rechargeLink);
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineTabShowsTheUserAndItsRowsOpenTheirPages() throws Exception {
        State.User user = guestLogin();
        HomeActivity home = route(() -> SchemeManager.getInstance().openUserCenter());
        ModuleListFragment mine = tab(home, 3, ModuleListFragment.class);
        UserInfoPresenter header = (UserInfoPresenter) row(mine.listBinding.recyclerView, 0);
        await(() -> user.nickName.equals(header.binding.levelText.getText().toString()));
        assertEquals("ID:" + user.userId, header.binding.titleText.getText().toString());

        Screens.tap(header.binding.tabItem5.getRoot());
        assertEquals("com.jalbevel.ralbera.activity.SettingActivity", Screens.targetName(Screens.nextStarted()));
        Screens.tap(header.binding.tabItem1.getRoot());
        Intent web = Screens.nextStarted();
        assertEquals(ThirdWebActivity.class.getName(), Screens.targetName(web));
        assertTrue(web.getData().toString().contains("record"));
    }

    @Test
    public void eachTabOpensFromItsRouteTag() throws Exception {
        guestLogin();
        Runnable[] routes = {
            () -> SchemeManager.getInstance().openHome(),
            () -> SchemeManager.getInstance().openRanking(),
            () -> SchemeManager.getInstance().openRecharge(),
            () -> SchemeManager.getInstance().openUserCenter()};
        Class<?>[] pages = {HomeFragment.class, RankingFragment.class, RechargeFragment2.class, ModuleListFragment.class};
        for (int tag = 0; tag < routes.length; tag++) {
            HomeActivity home = route(routes[tag]);
            assertEquals(tag, home.currentTab);
            assertEquals(tag, home.homeBinding.pageIndicatorView.selectedIndex);
            assertTrue(pages[tag].isInstance(home.getSupportFragmentManager().findFragmentByTag(HomeActivity.tabTag(tag))));
            idle();
        }
    }
}
