package com.jalbevel.ralbera.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.activity.CoinGameActivity;
import com.jalbevel.ralbera.start.Screens;
import com.dalvivia.common.switchview.SwitchButton;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.impl.V2TXLivePlayerImpl;

import static org.junit.Assert.assertFalse;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.points.RepairDialogFragment;
import standin.Api;
import standin.State;
import ui.prize.VideoSettingDialog;

/**
 * The coin pusher (room 101, one seat), opened by its route: the room's video, joining over the
 * seat socket, the buy buttons, a too-low balance, leaving with settlement, a dropped socket.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinGameTest {
    private State.User user;
    private State.Room room;
    private CoinGameActivity activity;

    @BeforeClass
    public static void startServer() {
        GameTests.startServer();
    }

    @Before
    public void setUp() throws Exception {
        GameTests.freeSeats();
        user = GameTests.guestLogin();
        room = GameTests.server.state.rooms.get(101);
        activity = (CoinGameActivity) Screens.open(GameTests.route("coin", 101, 0, 0));
        GameTests.await(() -> "开始游戏".contentEquals(activity.tipView.getText()) && activity.points != null);
    }

    @After
    public void tearDown() throws Exception {
        GameTests.closeSockets();
    }

    private View join() throws InterruptedException {
        Screens.tap(activity.tipView);
        GameTests.await(() -> activity.gameState == 4 && activity.coinGameBinding.frameLayout.findViewById(R.id.buy_one_button) != null);
        return activity.coinGameBinding.frameLayout.findViewById(R.id.buy_one_button);
    }

    private String socketPath() {
        return "joinRoom/101/" + room.seats.get(0).positionId + "/" + user.userId;
    }

    @Test
    public void enteringPlaysTheRoomsVideoAndTheVideoSettingsActOnIt() throws Exception {
        V2TXLivePlayerImpl player = (V2TXLivePlayerImpl) activity.videoPlayer.player;
        assertEquals("rtmp://127.0.0.1/live/room101", player.url);
        Screens.tap(activity.coinGameBinding.subtitleText);
        GameTests.await(() -> activity.getSupportFragmentManager().findFragmentByTag("tag") instanceof VideoSettingDialog);
        VideoSettingDialog settings = (VideoSettingDialog) activity.getSupportFragmentManager().findFragmentByTag("tag");
        // The room detail's type is the viewer's role ("user"), not "coin", so the dialog shows the
        // arcade's fill switch, on by default: off, then on again.
        SwitchButton fill = settings.binding.notifySwitch;
        Screens.tap(fill);
        assertEquals(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit, player.fillMode);
        Screens.tap(fill);
        assertEquals(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill, player.fillMode);
        Screens.tap(settings.binding.darkModeSwitch);
        assertEquals(0, player.volume);
        activity.onBackPressed();
        assertFalse(player.playing);
    }

    @Test
    public void startTipJoinsTheSeatAndShowsTheControls() throws Exception {
        join();
        assertEquals(Integer.valueOf(user.userId), room.seats.get(0).userId);
        assertTrue(GameTests.server.sockets.containsKey(socketPath()));
    }

    @Test
    public void buyOneLowersTheShownBalanceByTheStandInsAnswer() throws Exception {
        Screens.tap(join());
        GameTests.await(() -> user.star == 500 - room.multiple);
        GameTests.await(() -> activity.coinGameBinding.countText.getText().toString().contains("星星余额：" + user.star + " ")
                && activity.points.getStar() == user.star);
    }

    @Test
    public void buyWithTooLowABalanceToasts() throws Exception {
        View buyOne = join();
        user.star = room.multiple;
        activity.gamePresenter.refresh();
        GameTests.await(() -> activity.points.getStar() == room.multiple);
        Screens.tap(buyOne);
        assertEquals("您的星余额为0，请充值后再进行游戏", ShadowToast.getTextOfLatestToast());
        assertEquals(room.multiple, user.star);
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
    public void theAutoCoinDialogTurnsAutoCoinOnAndItDropsCoins() throws Exception {
        join();
        Screens.tap(activity.coinGameBinding.frameLayout.findViewById(R.id.content_button));
        assertTrue(activity.dialogHolder.isShowing());
        Screens.tap(activity.autoBetSwitch);
        activity.secondInput.setText("2");
        try {
            Screens.tap(activity.balanceView);
            assertTrue(activity.autoInputActive && activity.autoInput);
            assertEquals(2, CoinGameActivity.coinCount);
            assertFalse(activity.dialogHolder.isShowing());
            GameTests.await(() -> user.star <= 500 - 2 * 2L * room.multiple);
        } finally {
            CoinGameActivity.coinCount = 1;
        }
    }

    @Test
    public void autoCoinRefusesMoreThanFourCoinsPerDrop() throws Exception {
        join();
        CoinGameActivity.coinCount = 5;
        try {
            CoinGameActivity.setAutoInput(activity, true);
        } finally {
            CoinGameActivity.coinCount = 1;
        }
        assertEquals("投币数量最大不能超过4个", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.autoInput);
    }

    @Test
    public void repairReportSendsThePickedTypeForTheSeat() throws Exception {
        Screens.tap(activity.coinGameBinding.titleText);
        GameTests.await(() -> activity.getSupportFragmentManager().findFragmentByTag("tag") instanceof RepairDialogFragment);
        RepairDialogFragment repair = (RepairDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");
        RecyclerView types = repair.binding.recyclerView;
        GameTests.await(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0);
        Screens.tap(types.findViewHolderForAdapterPosition(1).itemView);
        Screens.tap(repair.binding.actionButton);
        GameTests.await(() -> "上报成功！".equals(ShadowToast.getTextOfLatestToast()));
        Api.Request report = GameTests.server.last("POST", "/v1/repair");
        assertEquals(2, report.body.get("repairTypeId").getAsInt());
        assertEquals(101, report.body.get("roomId").getAsInt());
        assertEquals(room.seats.get(0).positionId, report.body.get("roomPositionId").getAsInt());
    }
}
