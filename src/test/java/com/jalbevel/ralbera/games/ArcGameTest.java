package com.jalbevel.ralbera.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.activity.ArcGameActivity;
import com.jalbevel.ralbera.bean.PointsBean;
import com.jalbevel.ralbera.bean.RoomDetailBean;
import com.jalbevel.ralbera.start.Screens;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.impl.V2TXLivePlayerImpl;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsUtils;
import monitor.NetworkMonitor;
import netstate.NetType;
import socket.SocketClient;
import standin.State;
import app.points.WebPageFragment;
import ui.prize.VideoSettingDialog;

/**
 * The arcade seat (room 202, one seat), opened by its route as a room tap opens it: joining over
 * the seat socket, coin commands, a too-low balance, leaving with settlement, a dropped socket.
 */
@RunWith(RobolectricTestRunner.class)
public class ArcGameTest {
    private State.User user;
    private State.Room room;
    private ArcGameActivity activity;

    @BeforeClass
    public static void startServer() {
        GameTests.startServer();
    }

    @Before
    public void setUp() throws Exception {
        GameTests.freeSeats();
        user = GameTests.guestLogin();
        room = GameTests.server.state.rooms.get(202);
        activity = (ArcGameActivity) Screens.open(GameTests.route("arc", 202, 0, 0));
        GameTests.await(() -> "开始游戏".contentEquals(activity.statusView.getText()) && activity.points != null);
    }

    @After
    public void tearDown() throws Exception {
        GameTests.closeSockets();
        // The screen stays open after its test; closing it would stop its network watch so.
        NetworkMonitor.getInstance().unregister(activity);
    }

    private View join() throws InterruptedException {
        PointsBean shown = activity.points;
        Screens.tap(activity.statusView);
        // Joining asks for the points once more: its answer lands before the test goes on.
        GameTests.await(() -> activity.gameState == 4 && activity.arcGameBinding.frameLayout.findViewById(R.id.iv_btn_coin) != null
                && activity.points != shown);
        return activity.arcGameBinding.frameLayout.findViewById(R.id.iv_btn_coin);
    }

    private String socketPath() {
        return "joinRoom/202/" + room.seats.get(0).positionId + "/" + user.userId;
    }

    @Test
    public void startTipJoinsTheSeatAndShowsTheControls() throws Exception {
        assertEquals("rtmp://127.0.0.1/live/room202", ((V2TXLivePlayerImpl) activity.videoView.player).url);
        join();
        assertEquals(Integer.valueOf(user.userId), room.seats.get(0).userId);
        assertTrue(GameTests.server.sockets.containsKey(socketPath()));
    }

    @Test
    public void aRoomPushWithANullOrEmptySeatListLeavesAnEmptyGrid() throws Exception {
        // Each push opens a message socket; it is let open before the next, so none is left half-way.
        GameTests.await(() -> activity.secondarySocket.isOpen());
        RoomDetailBean bare = activity.roomDetail;
        bare.setPosition(null);
        activity.gameViewModel.roomDetailLiveData.setValue(bare);
        assertEquals(0, activity.arcGameBinding.recyclerView.getAdapter().getItemCount());
        GameTests.await(() -> activity.secondarySocket.isOpen());
        bare.setPosition(new ArrayList<>());
        activity.gameViewModel.roomDetailLiveData.setValue(bare);
        assertEquals(0, activity.arcGameBinding.recyclerView.getAdapter().getItemCount());
        GameTests.await(() -> activity.secondarySocket.isOpen());
    }

    @Test
    public void aRoomReloadClosesTheEarlierMessageSocket() throws Exception {
        SocketClient first = activity.secondarySocket;
        GameTests.await(first::isOpen);
        activity.gameViewModel.loadRoomDetail("202");
        GameTests.await(() -> activity.secondarySocket != first && first.isClosed() && activity.secondarySocket.isOpen());
    }

    @Test
    public void coinCommandLowersTheShownBalanceByTheStandInsAnswer() throws Exception {
        View coin = join();
        GameTests.touch(coin, MotionEvent.ACTION_DOWN);
        GameTests.await(() -> user.starMoon < 300);
        GameTests.touch(coin, MotionEvent.ACTION_UP);
        GameTests.await(() -> activity.arcGameBinding.titleText.getText().toString().contains("星月余额：" + user.starMoon + " "));
        assertEquals(0, (300 - user.starMoon) % room.multiple);
    }

    @Test
    public void coinCommandWithTooLowABalanceToasts() throws Exception {
        user.starMoon = 1;
        View coin = join();
        GameTests.await(() -> activity.points.getStarMoon() == 1);
        GameTests.touch(coin, MotionEvent.ACTION_DOWN);
        GameTests.touch(coin, MotionEvent.ACTION_UP);
        assertEquals("星月不足，请充值/兑换", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.starMoon);
    }

    @Test
    public void leavingAsksToSettleSettlesAndCloses() throws Exception {
        join();
        GameTests.leaveAndSettle(activity, room.seats.get(0));
    }

    @Test
    public void droppedSocketShowsTheReconnectTextAndReconnects() throws Exception {
        join();
        GameTests.dropAndReconnect(socketPath(), () -> activity.gameState == 4);
        assertTrue(activity.gameSocket.isOpen());
    }

    @Test
    public void aLostNetworkShowsTheNetworkNotice() throws Exception {
        join();
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        GameTests.await(() -> activity.arcGameBinding.titleText.getText().toString().startsWith("网络异常"));
        assertEquals(NetType.NONE, NetworkMonitor.getNetType());
    }

    @Test
    public void autoCoinSendsACoinEachTickUntilTheBalanceCantPayTheNext() throws Exception {
        user.starMoon = 2L * room.multiple;
        join();
        GameTests.await(() -> activity.points.getStarMoon() == 2L * room.multiple);
        ArcGameActivity.coinCount = 1;
        ArcGameActivity.setAutoCoinEnabled(activity, true);
        GameTests.await(() -> !activity.autoCoinEnabled && user.starMoon == 0);
        assertEquals("星月不足，请充值/兑换", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoSettingsApplyFillModeAndCoinSpeed() throws Exception {
        Screens.tap(activity.arcGameBinding.iconEight);
        GameTests.await(() -> activity.getSupportFragmentManager().findFragmentByTag("tag") instanceof VideoSettingDialog);
        VideoSettingDialog settings = (VideoSettingDialog) activity.getSupportFragmentManager().findFragmentByTag("tag");
        Screens.tap(settings.binding.notifySwitch);
        assertEquals(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit, ((V2TXLivePlayerImpl) activity.videoView.player).fillMode);
        assertFalse(PrefsUtils.getBoolean(activity, "arcGameVideoFullScreen", true));
        Screens.tap(settings.binding.divider3);
        assertEquals(VideoSettingDialog.SPEEDS[1], activity.autoCoinSpeed);
    }

    @Test
    public void rotateTurnsTheVideoHalfAround() {
        Screens.tap(activity.arcGameBinding.iconSeven);
        assertEquals(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation180, ((V2TXLivePlayerImpl) activity.videoView.player).rotation);
    }

    @Test
    public void chatOpensInTheScreensWebViewAndCloses() {
        Screens.tap(activity.arcGameBinding.iconFive);
        assertEquals(View.VISIBLE, activity.arcGameBinding.relativeLayoutTwo.getVisibility());
        String url = shadowOf(activity.webView).getLastLoadedUrl();
        assertTrue(url, url.contains("uniqueId=" + user.userId) && user.nickName.equals(Uri.parse(url).getQueryParameter("customer")));
        Screens.tap(activity.arcGameBinding.iconNine);
        assertEquals(View.GONE, activity.arcGameBinding.relativeLayoutTwo.getVisibility());
    }

    @Test
    public void illustrateOpensItsPageInADialog() throws Exception {
        Screens.tap(activity.arcGameBinding.iconThree);
        GameTests.await(() -> activity.getSupportFragmentManager().findFragmentByTag("tag") instanceof WebPageFragment);
        WebPageFragment page = (WebPageFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");
        GameTests.await(() -> page.webView != null && shadowOf(page.webView).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().endsWith("#/illustrate"));
    }
}
