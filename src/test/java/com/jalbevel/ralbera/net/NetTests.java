package com.jalbevel.ralbera.net;

import com.jalbevel.ralbera.start.Screens;

import org.junit.After;
import org.junit.BeforeClass;

import java.util.function.BooleanSupplier;

import app.user.UserManager;
import standin.StandInServer;
import standin.TestServer;

/**
 * Test support of the net tests: the stand-in, no user left behind, and waiting for the app's answers.
 */
final class NetTests {

    private NetTests() {
    }

    /** What every net test class starts from. */
    public abstract static class Case {
        static StandInServer server;

        @BeforeClass
        public static void startServer() {
            server = TestServer.start();
        }

        /** The user and token are process-wide: leave none behind for the next test. */
        @After
        public void logOut() {
            UserManager.getInstance().deleteObservers();
            UserManager.getInstance().clear();
        }

        static void await(BooleanSupplier done) throws InterruptedException {
            Screens.await(done);
        }
    }
}
