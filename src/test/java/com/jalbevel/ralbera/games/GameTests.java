package com.jalbevel.ralbera.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.jalbevel.ralbera.bean.UserInfoBean;
import com.jalbevel.ralbera.network.RequestApi;
import com.jalbevel.ralbera.start.Screens;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.base.SchemeManager;
import app.net.AppConfigManager;
import app.net.ResponseCallback;
import app.user.UserLoginCallback;
import app.user.UserManager;
import org.java_websocket.WebSocket;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.State;
import standin.StandInServer;
import standin.TestServer;

/**
 * Test support of the game tests: the stand-in, a guest login through the login page, the route
 * intents a room tap builds, and waiting for the app's answers.
 */
final class GameTests {
    static StandInServer server;

    private GameTests() {
    }

    /** Starts the stand-in; must run before the application exists (@BeforeClass). */
    static void startServer() {
        server = TestServer.start();
    }

    /** Every seat free, no queue, no onlookers. */
    static void freeSeats() {
        synchronized (server.state) {
            for (State.Room room : server.state.rooms.values()) {
                room.lookers.clear();
                for (State.Seat seat : room.seats) {
                    seat.userId = null;
                    seat.queue.clear();
                }
            }
        }
    }

    /**
     * Closes every game socket the stand-in holds and lets the answers still under way arrive, so
     * nothing of this test (a socket, a late user refresh) reaches into the next one.
     */
    static void closeSockets() throws InterruptedException {
        for (WebSocket socket : server.sockets.values()) {
            socket.close();
        }
        await(() -> server.sockets.isEmpty());
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * Guest login with the login page's own call (POST /v1/tempLogin through UserLoginCallback);
     * returns the stand-in's record of the user, with its balances reset.
     */
    static State.User guestLogin() throws InterruptedException {
        // The user manager outlives a test's application: drop the last test's user first.
        UserManager.getInstance().clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("username", "test_user");
        RequestApi.getInstance().userTestLogin(AppConfigManager.getInstance().createEncodedJsonBody(params))
                .enqueue(new UserLoginCallback(UserManager.getInstance(), new ResponseCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                    }

                    @Override
                    public void onNetworkError(int errCode, String errMsg) {
                    }

                    @Override
                    public void onBusinessError(String errMsg, String errCode) {
                    }
                }));
        await(() -> UserManager.getInstance().isLogin() && UserManager.getInstance().userInfo != null);
        State.User user = server.state.users.get(UserManager.getInstance().userInfo.getUserId());
        user.star = 500;
        user.starMoon = 300;
        return user;
    }

    /** The route intent a room tap builds for host (arc, arcls, coin, fun). */
    static Intent route(String host, int roomId, int position, int positionId) {
        State.Room room = server.state.rooms.get(roomId);
        Map<String, String> params = new HashMap<>();
        params.put("roomId", "" + roomId);
        params.put("roomName", room.roomName);
        params.put("multiple", "" + room.multiple);
        params.put("videoUrl", "rtmp://127.0.0.1/live/room" + roomId);
        params.put("position", "" + position);
        if (positionId != 0) {
            params.put("positionId", "" + positionId);
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse(SchemeManager.getInstance().buildSchemeUrl(host, params)));
    }

    /** Runs the main looper until done holds (60 s at most), then asserts it. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // The main looper's clock moves with the real time spent waiting, so delayed
            // messages (retries, auto coin ticks) come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The dialog's button showing text. */
    static Button button(AlertDialog dialog, String text) {
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (button != null && text.contentEquals(button.getText())) {
                return button;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** Touches the view as a user would; a touch starts only on a view the user can see (Screens.shown). */
    static void touch(View view, int action) {
        if (action == MotionEvent.ACTION_DOWN) {
            Screens.shown(view);
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 1, 1, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Backs out of a joined game: the settle question, "狠心离开", the screen closes and the seat is free. */
    static void leaveAndSettle(Activity activity, State.Seat seat) throws InterruptedException {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("你确定要下机结算？", shadowOf(dialog).getMessage().toString());
        Screens.tap(button(dialog, "狠心离开"));
        await(() -> activity.isFinishing());
        assertNull(seat.userId);
    }

    /**
     * Drops the joined seat's socket on the stand-in's side, takes "重新游戏" on the reconnect
     * question and waits for the socket and for playing to hold again.
     */
    static void dropAndReconnect(String socketPath, BooleanSupplier playing) throws InterruptedException {
        Thread.sleep(600);
        server.sockets.get(socketPath).close();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("游戏与服务端断开，是否重连？", shadowOf(dialog).getMessage().toString());
        Screens.tap(button(dialog, "重新游戏"));
        await(() -> server.sockets.containsKey(socketPath) && playing.getAsBoolean());
    }
}
