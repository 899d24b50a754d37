package com.jalbevel.ralbera.home;

import static com.jalbevel.ralbera.home.HomeTests.await;
import static com.jalbevel.ralbera.home.HomeTests.drain;
import static com.jalbevel.ralbera.home.HomeTests.guestLogin;
import static com.jalbevel.ralbera.home.HomeTests.openHome;
import static com.jalbevel.ralbera.home.HomeTests.pass;
import static com.jalbevel.ralbera.home.HomeTests.rankingPage;
import static com.jalbevel.ralbera.home.HomeTests.row;
import static com.jalbevel.ralbera.home.HomeTests.server;
import static com.jalbevel.ralbera.home.HomeTests.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.alibaba.fastjson.JSON;
import com.dalvivia.common.config.bean.ConfigBean;
import com.dalvivia.common.refreshlayout.BGARefreshLayout;
import com.jalbevel.ralbera.activity.ArcListRoomActivity;
import com.jalbevel.ralbera.activity.LoginActivity;
import com.jalbevel.ralbera.app.HomeActivity;
import com.jalbevel.ralbera.start.Screens;
import com.jalbevel.ralbera.web.ThirdWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.adapter.GameRoomAdapter;
import app.home.GameRoomViewHolder;
import app.net.AppConfigManager;
import app.points.HomeFragment;
import app.points.OrderListFragment;
import app.points.RankingFragment;
import app.points.RechargeFragment2;
import app.points.WorshipFragment;
import app.user.UserManager;
import standin.State;
import webpage.WebFragment;

/** The rules behind the home screen's jobs: room entry checks, default tabs, reward, exchange code. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    @BeforeClass
    public static void startServer() {
        HomeTests.startServer();
    }

    static HomeActivity home(int tag) throws Exception {
        return openHome(new Intent(Intent.ACTION_VIEW, Uri.parse("ralbera://home?tag=" + tag)));
    }

    /** Taps the room's card in the list of the given page and returns the toast it showed, if any. */
    static String tap(OrderListFragment list, int roomId) {
        ShadowToast.reset();
        drain();
        for (int i = 0; i < list.adapter.rooms.size(); i++) {
            if (list.adapter.rooms.get(i).getRoomId() == roomId) {
                GameRoomViewHolder holder = (GameRoomViewHolder) row(list.listBinding.listView, i);
                Screens.tap(holder.itemView);
                return ShadowToast.getTextOfLatestToast();
            }
        }
        throw new AssertionError("room " + roomId + " not listed");
    }

    /** The refresh button: reloads the shown room page and the user. */
    static void refresh(HomeFragment page, OrderListFragment list) throws InterruptedException {
        GameRoomAdapter old = list.adapter;
        pass(600);
        Screens.tap(page.homeBinding.overlayView);
        pass(900);
        await(() -> list.adapter != old);
    }

    @Test
    public void roomEntryChecksRunInOrder() throws Exception {
        State.User user = guestLogin();
        HomeActivity home = home(0);
        HomeFragment page = tab(home, 0, HomeFragment.class);
        OrderListFragment coin = (OrderListFragment) page.tabFragments.get(0);
        await(() -> coin.adapter != null);

        // settlement comes before the balance: with both failing only settlement is told
        server.state.rooms.get(101).settlement = 1;
        user.star = 0;
        refresh(page, coin);
        await(() -> UserManager.getInstance().userInfo.getPoints().getStar() == 0);
        assertEquals("房间结算中，请勿进入", tap(coin, 101));

        server.state.rooms.get(101).settlement = 0;
        refresh(page, coin);
        assertEquals("不满足当前房间进入最小币数，请充值！", tap(coin, 101));
        assertNull(Screens.nextStarted());

        user.star = 50;
        refresh(page, coin);
        await(() -> UserManager.getInstance().userInfo.getPoints().getStar() == 50);
        assertEquals(null, tap(coin, 101));
        assertTrue(Screens.nextStarted().getData().toString().startsWith("ralbera://coin?"));
        assertEquals("推币机，暂不支持合集跳转", tap(coin, 102));
    }

    @Test
    public void arcRoomsCheckTheVipLevelAndOpenTheSeatListForMoreMachines() throws Exception {
        guestLogin();
        HomeActivity home = home(0);
        HomeFragment page = tab(home, 0, HomeFragment.class);
        Screens.tap(page.homeBinding.tabLayout.getTabAt(1).view);
        OrderListFragment arc = (OrderListFragment) page.tabFragments.get(1);
        await(() -> arc.adapter != null);
        assertEquals("不满足当前房间进入最小VIP等级，请充值！", tap(arc, 203));
        assertEquals(null, tap(arc, 201));
        assertEquals(ArcListRoomActivity.class.getName(), Screens.targetName(Screens.nextStarted()));
    }

    @Test
    public void loggedOutRoomTapAsksForLogin() throws Exception {
        guestLogin();
        HomeActivity home = home(0);
        OrderListFragment coin = (OrderListFragment) tab(home, 0, HomeFragment.class).tabFragments.get(0);
        await(() -> coin.adapter != null);
        UserManager.getInstance().clear();
        assertEquals("登录已经过期，请重新登录！", tap(coin, 101));
        assertEquals(LoginActivity.class.getName(), Screens.targetName(Screens.nextStarted()));
    }

    @Test
    public void withoutConfiguredRoomsTheThreeDefaultRoomsGetOnePageEach() throws Exception {
        guestLogin();
        ConfigBean config = AppConfigManager.getInstance().config;
        List<ConfigBean.RoomBean> rooms = config.getRoom();
        config.setRoom(null);
        try {
            HomeFragment page = tab(home(0), 0, HomeFragment.class);
            assertEquals(3, page.homeBinding.tabLayout.getTabCount());
            assertEquals(3, page.tabFragments.size());
        } finally {
            config.setRoom(rooms);
        }
    }

    @Test
    public void aNullFirstRoomInTheConfigGetsNoTabAndTheFirstPageGivesTheType() throws Exception {
        guestLogin();
        ConfigBean config = AppConfigManager.getInstance().config;
        List<ConfigBean.RoomBean> rooms = config.getRoom();
        List<ConfigBean.RoomBean> withNull = new ArrayList<>(rooms);
        withNull.add(0, null);
        config.setRoom(withNull);
        try {
            HomeFragment page = tab(home(0), 0, HomeFragment.class);
            assertEquals(rooms.size(), page.tabFragments.size());
            assertEquals(rooms.get(0).getType(), page.viewModel.type);
        } finally {
            config.setRoom(rooms);
        }
    }

    @Test
    public void rankingRewardIsClaimedOnlyWhenThereIsOne() throws Exception {
        State.User user = guestLogin();
        RankingFragment ranking = tab(home(1), 1, RankingFragment.class);
        Screens.tap(ranking.rankingBinding.followText);
        assertEquals("暂无可领取奖励！", ShadowToast.getTextOfLatestToast());

        user.rankPoints = 100;
        UserManager.getInstance().fetchUserInfo(null);
        await(() -> UserManager.getInstance().userInfo.getRankingInfo().getRewardCoin() > 0);
        RankingFragment again = tab(home(1), 1, RankingFragment.class);
        int coins = user.coin;
        Screens.tap(again.rankingBinding.followText);
        await(() -> "领取成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(user.rankRewardClaimed);
        assertTrue(user.coin > coins);
    }

    @Test
    public void exchangeCodeIsSentAndItsAnswerShown() throws Exception {
        State.User user = guestLogin();
        RechargeFragment2 recharge = tab(home(2), 2, RechargeFragment2.class);
        Screens.tap(recharge.rechargeBinding.titleText);
        recharge.amountInput.setText("welcome100");
        Screens.tap(recharge.rechargeLink);
        await(() -> "兑换成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(200, user.starDiamond);

        pass(600);
        Screens.tap(recharge.rechargeLink);
        await(() -> "兑换码已使用".equals(ShadowToast.getTextOfLatestToast()));
        pass(600);
        recharge.amountInput.setText("NOPE");
        Screens.tap(recharge.rechargeLink);
        await(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tappingATabInTheBarShowsItsPageAndHidesTheOther() throws Exception {
        guestLogin();
        HomeActivity home = home(0);
        HomeFragment first = tab(home, 0, HomeFragment.class);
        Screens.tap(home.homeBinding.pageIndicatorView.getChildAt(2));
        assertEquals(2, home.currentTab);
        assertEquals(2, home.homeBinding.pageIndicatorView.selectedIndex);
        assertTrue(first.isHidden());
        assertTrue(tab(home, 2, RechargeFragment2.class).isVisible());
    }

    @Test
    public void pullingTheRankingDownReloadsIt() throws Exception {
        guestLogin();
        RankingFragment ranking = tab(home(1), 1, RankingFragment.class);
        await(() -> rankingPage(ranking, 0) != null);
        WorshipFragment day = rankingPage(ranking, 0);
        await(() -> day.adapter != null);
        int loads = loads("1");
        BGARefreshLayout layout = day.worshipBinding.refreshLayout;
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 10, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 10, 600, 0));
        await(() -> loads("1") > loads);
        pass(2100);
        // the refresh ends by itself after 2 s
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 3000, MotionEvent.ACTION_DOWN, 10, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 3050, MotionEvent.ACTION_MOVE, 10, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 3100, MotionEvent.ACTION_UP, 10, 600, 0));
        int again = loads;
        await(() -> loads("1") > again + 1);
    }

    @Test
    public void customerChatShortcutNeedsAUserAndCarriesItsId() throws Exception {
        State.User user = guestLogin();
        HomeFragment page = tab(home(0), 0, HomeFragment.class);
        drain();
        Screens.tap(page.homeBinding.layoutBottom);
        Intent chat = Screens.nextStarted();
        assertEquals("com.jalbevel.ralbera.web.ThirdWebActivity", Screens.targetName(chat));
        assertTrue(chat.getData().toString().contains("chat.html"));
        assertTrue(Uri.decode(chat.getData().toString()).contains("uniqueId=" + user.userId));

        UserManager.getInstance().clear();
        pass(600);
        Screens.tap(page.homeBinding.layoutBottom);
        assertEquals("请先登录或者登录已过期", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextStarted());
    }

    @Test
    public void customerChatPageGetsTheWholeNickname() throws Exception {
        State.User user = guestLogin();
        user.nickName = "Tom & Jerry";
        UserManager.getInstance().fetchUserInfo(null);
        await(() -> user.nickName.equals(UserManager.getInstance().userInfo.getNickName()));
        HomeFragment page = tab(home(0), 0, HomeFragment.class);
        drain();
        Screens.tap(page.homeBinding.layoutBottom);
        ThirdWebActivity chat = (ThirdWebActivity) Screens.open(Screens.nextStarted());
        String loaded = shadowOf(((WebFragment) chat.contentFragment).webView).getLastLoadedUrl();
        assertEquals(loaded, user.nickName, JSON.parseObject(Uri.parse(loaded).getQueryParameter("customer")).getString("名称"));
    }

    @Test
    public void aRankingPageThatLeftThePagerLoadsAgainWhenItComesBack() throws Exception {
        guestLogin();
        ConfigBean config = AppConfigManager.getInstance().config;
        List<ConfigBean.RankingListBean> rankings = config.getRankingList();
        List<ConfigBean.RankingListBean> six = new ArrayList<>(rankings);
        for (int type = 3; type <= 6; type++) {
            ConfigBean.RankingListBean more = new ConfigBean.RankingListBean();
            more.setName("榜" + type);
            more.setType("" + type);
            six.add(more);
        }
        config.setRankingList(six);
        try {
            RankingFragment ranking = tab(home(1), 1, RankingFragment.class);
            await(() -> rankingPage(ranking, 0) != null && rankingPage(ranking, 0).adapter != null);
            // Two pages are kept on each side and two more are cached, so the last tab drops the first page.
            ranking.rankingBinding.viewPager.setCurrentItem(5, false);
            HomeTests.idle();
            ranking.rankingBinding.viewPager.requestLayout();
            HomeTests.idle();
            assertNull(rankingPage(ranking, 0));
            ranking.rankingBinding.viewPager.setCurrentItem(0, false);
            await(() -> rankingPage(ranking, 0) != null && rankingPage(ranking, 0).worshipBinding.recyclerView.getAdapter() != null
                    && rankingPage(ranking, 0).worshipBinding.recyclerView.getAdapter().getItemCount() == server.state.users.size());
        } finally {
            config.setRankingList(rankings);
        }
    }

    static int loads(String type) {
        int n = 0;
        synchronized (server.requests) {
            for (standin.Api.Request request : server.requests) {
                n += "/v1/rankingList/list".equals(request.path) && type.equals(request.query.get("type")) ? 1 : 0;
            }
        }
        return n;
    }
}
