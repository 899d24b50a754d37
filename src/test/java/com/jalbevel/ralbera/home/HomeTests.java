package com.jalbevel.ralbera.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbevel.ralbera.activity.LoginActivity;
import com.jalbevel.ralbera.app.HomeActivity;
import com.jalbevel.ralbera.start.Screens;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.net.AppConfigManager;
import app.points.LoginFragment;
import app.points.RankingFragment;
import app.points.WorshipFragment;
import app.user.UserManager;
import standin.State;
import standin.StandInServer;
import standin.TestServer;

/**
 * Test support of the home tests: the stand-in, a guest login through the login page, opening
 * the home screen by its route and waiting for the app's answers.
 */
final class HomeTests {
    static StandInServer server;

    private HomeTests() {
    }

    /** Starts the stand-in before the application exists. */
    static void startServer() {
        server = TestServer.start();
    }

    /** Guest login on the login page; returns the stand-in's record of the user, balances reset. */
    static State.User guestLogin() throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragment page = Screens.page(activity, LoginFragment.class);
        // the user of an earlier test is still held: the login must answer anew
        UserManager.getInstance().clear();
        Screens.tap(page.loginBinding.hintText);
        await(() -> UserManager.getInstance().isLogin() && UserManager.getInstance().userInfo != null);
        await(() -> AppConfigManager.getInstance().config != null);
        State.User user = server.state.users.get(UserManager.getInstance().userInfo.getUserId());
        user.star = 500;
        user.starMoon = 300;
        user.starDiamond = 100;
        user.exp = 0;
        user.rankPoints = 0;
        user.rankRewardClaimed = false;
        user.worshipped.clear();
        user.usedCodes.clear();
        for (State.Room room : server.state.rooms.values()) {
            room.settlement = 0;
        }
        return user;
    }

    /** Opens the route intent the app started (or the given one) as the top screen. */
    static HomeActivity openHome(Intent route) throws Exception {
        HomeActivity home = (HomeActivity) Screens.open(route);
        idle();
        return home;
    }

    /** Drops the activity starts recorded so far. */
    static void drain() {
        while (Screens.nextStarted() != null) {
            // drops earlier starts
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock pass, so a second tap on the same view is not taken for a double tap. */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        Screens.await(done);
    }

    /** The holder showing the list's row at position, once the list has scrolled to it. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        idle();
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The ranking page the pager shows for the list's entry at position (tagged "f" and the entry's id). */
    static WorshipFragment rankingPage(RankingFragment ranking, int position) {
        return (WorshipFragment) ranking.getChildFragmentManager().findFragmentByTag("f" + ranking.fragments.get(position).hashCode());
    }

    static <T extends Fragment> T tab(HomeActivity home, int index, Class<T> type) {
        return type.cast(home.getSupportFragmentManager().findFragmentByTag(HomeActivity.tabTag(index)));
    }
}
