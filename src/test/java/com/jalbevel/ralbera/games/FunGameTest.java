package com.jalbevel.ralbera.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.activity.FunGameActivity;
import com.jalbevel.ralbera.bean.PointsBean;
import com.jalbevel.ralbera.start.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import standin.Api;
import standin.State;
import ui.prize.PrizeUploadFragment;

/**
 * The fun seat (room 301, one seat), opened by its route: joining over the seat socket, coin
 * commands, a too-low balance, leaving with settlement, a dropped socket.
 */
@RunWith(RobolectricTestRunner.class)
public class FunGameTest {
    private State.User user;
    private State.Room room;
    private FunGameActivity activity;

    @BeforeClass
    public static void startServer() {
        GameTests.startServer();
    }

    @Before
    public void setUp() throws Exception {
        GameTests.freeSeats();
        user = GameTests.guestLogin();
        room = GameTests.server.state.rooms.get(301);
        activity = (FunGameActivity) Screens.open(GameTests.route("fun", 301, 0, 0));
        GameTests.await(() -> "开始游戏".contentEquals(activity.reconnectTip.getText()) && activity.points != null);
    }

    @After
    public void tearDown() throws Exception {
        GameTests.closeSockets();
    }

    private View join() throws InterruptedException {
        PointsBean shown = activity.points;
        Screens.tap(activity.reconnectTip);
        // Joining asks for the points once more: its answer lands before the test goes on.
        GameTests.await(() -> activity.gameState == 4 && activity.funGameBinding.userProfileHeader.findViewById(R.id.iv_btn_shot) != null
                && activity.points != shown);
        return activity.funGameBinding.userProfileHeader.findViewById(R.id.iv_btn_shot);
    }

    private String socketPath() {
        return "joinRoom/301/" + room.seats.get(0).positionId + "/" + user.userId;
    }

    @Test
    public void startTipJoinsTheSeatAndShowsTheControls() throws Exception {
        join();
        assertEquals(Integer.valueOf(user.userId), room.seats.get(0).userId);
        assertTrue(GameTests.server.sockets.containsKey(socketPath()));
    }

    @Test
    public void coinCommandLowersTheShownBalanceByTheStandInsAnswer() throws Exception {
        View coin = join();
        GameTests.touch(coin, MotionEvent.ACTION_DOWN);
        GameTests.await(() -> user.starMoon < 300);
        GameTests.touch(coin, MotionEvent.ACTION_UP);
        GameTests.await(() -> activity.funGameBinding.mtvName.getText().toString().contains("星月余额：" + user.starMoon + " "));
    }

    @Test
    public void coinCommandWithTooLowABalanceToasts() throws Exception {
        user.starMoon = 0;
        View coin = join();
        GameTests.await(() -> activity.points.getStarMoon() == 0);
        GameTests.touch(coin, MotionEvent.ACTION_DOWN);
        GameTests.touch(coin, MotionEvent.ACTION_UP);
        assertEquals("星星不足，请充值", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user.starMoon);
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
        assertTrue(activity.socket.isOpen());
    }

    @Test
    public void autoInputSendsACoinEachTickUntilTheBalanceCantPayTheNext() throws Exception {
        user.starMoon = 2L * room.multiple;
        join();
        GameTests.await(() -> activity.points.getStarMoon() == 2L * room.multiple);
        FunGameActivity.coinMultiple = 1;
        FunGameActivity.setAutoInput(activity, true);
        GameTests.await(() -> !activity.autoInputEnabled && user.starMoon == 0);
        assertEquals("星星不足，请充值！", ShadowToast.getTextOfLatestToast());
        assertEquals(2 * room.multiple, activity.autoInputNum);
    }

    @Test
    public void autoInputSwitchedOffSendsNoFurtherCoin() throws Exception {
        join();
        GameTests.await(() -> activity.points.getStarMoon() == 300);
        FunGameActivity.coinMultiple = 1;
        FunGameActivity.setAutoInput(activity, true);
        FunGameActivity.setAutoInput(activity, false);
        // Well past the 250 ms tick the switch-on armed.
        long end = System.currentTimeMillis() + 2000;
        GameTests.await(() -> System.currentTimeMillis() > end);
        assertEquals(300, user.starMoon);
    }

    @Test
    public void prizeUploadSendsThePhotoAndTheRoomsForm() throws Exception {
        Screens.tap(activity.funGameBinding.userInformationPurchaseFans);
        GameTests.await(() -> activity.getSupportFragmentManager().findFragmentByTag("tag") instanceof PrizeUploadFragment);
        PrizeUploadFragment upload = (PrizeUploadFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");
        GameTests.await(() -> room.roomName.contentEquals(upload.binding.etPrice.getText()));
        Screens.tap(upload.binding.mtvSend);
        assertEquals("请选择中奖截图！", ShadowToast.getTextOfLatestToast());

        File photo = File.createTempFile("prize", ".png");
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getAbsolutePath());
        upload.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.tap(upload.binding.mtvSend);
        GameTests.await(() -> GameTests.server.last("POST", "/v1/rankingList/submitWinning") != null);
        Api.Request report = GameTests.server.last("POST", "/v1/rankingList/submitWinning");
        assertEquals(room.roomName, report.body.get("gameType").getAsString());
        assertTrue(report.body.get("picUrl").getAsString().contains("/files/"));
    }
}
