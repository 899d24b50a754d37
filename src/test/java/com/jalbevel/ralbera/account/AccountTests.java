package com.jalbevel.ralbera.account;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalbevel.ralbera.activity.LoginActivity;
import com.jalbevel.ralbera.start.Screens;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.points.LoginFragment;
import app.user.UserManager;
import standin.StandInServer;
import standin.State;
import standin.TestServer;

/**
 * Test support of the account tests: the stand-in, a guest login through the login page, opening
 * a route, the page fragment of an activity, and waiting for the app's answers.
 */
final class AccountTests {
    static StandInServer server;

    private AccountTests() {
    }

    /** What every account test class starts from: the stand-in up, and no user left behind by a test. */
    public abstract static class Case {
        @BeforeClass
        public static void startServer() {
            AccountTests.startServer();
        }

        @After
        public void logOut() {
            AccountTests.logOut();
        }
    }

    static void startServer() {
        server = TestServer.start();
    }

    /** Leaves no user behind for the next test (the app's user and token are process statics). */
    static void logOut() {
        UserManager.getInstance().deleteObservers();
        UserManager.getInstance().clear();
    }

    /** Guest login on the login page; returns the stand-in's record of the user. */
    static State.User guestLogin() throws InterruptedException {
        // App statics outlive a test: start logged out, so the wait below is for this login.
        UserManager.getInstance().clear();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.tap(Screens.page(activity, LoginFragment.class).loginBinding.hintText);
        await(() -> UserManager.getInstance().isLogin() && UserManager.getInstance().userInfo != null);
        while (Screens.nextStarted() != null) {
            // Drops the home route the login opened.
        }
        return server.state.users.get(UserManager.getInstance().userInfo.getUserId());
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        Screens.await(done);
    }

    static void awaitToast(String text) throws InterruptedException {
        await(() -> ShadowToast.showedToast(text));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a second pass, so the next tap on the same view is not taken for a double tap. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }
}
