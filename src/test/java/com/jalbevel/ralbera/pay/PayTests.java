package com.jalbevel.ralbera.pay;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalbevel.ralbera.activity.LoginActivity;
import com.jalbevel.ralbera.start.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.points.LoginFragment;
import app.user.UserManager;
import http.HttpClient;
import standin.StandInServer;
import standin.State;
import standin.TestServer;

/**
 * Test support of the pay tests: the stand-in, a guest login through the login page, opening a
 * route, finding a page, waiting for the app's answers, and playing the WeChat app's part (it
 * can't run here): installed with WeChat's signature, and its answers sent the way it sends them.
 */
final class PayTests {
    static StandInServer server;

    private PayTests() {
    }

    static void startServer() {
        server = TestServer.start();
    }

    /** Guest login on the login page; returns the stand-in's record of the user. */
    static State.User guestLogin() throws InterruptedException {
        // The app's statics outlive a test: start logged out, as a fresh install does.
        UserManager.getInstance().clear();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        final int logins = count("/v1/tempLogin");
        Screens.tap(Screens.page(activity, LoginFragment.class).loginBinding.hintText);
        // Logged in once this login's token is the one the app sends (a late answer of an earlier
        // test's request can set a user before it).
        await(() -> count("/v1/tempLogin") > logins && UserManager.getInstance().userInfo != null
                && server.state.usersByAccount.get("guest:test_user") != null
                && String.valueOf(server.state.usersByAccount.get("guest:test_user").token).equals(HttpClient.getToken()));
        while (Screens.nextStarted() != null) {
            // Drops the home route the login opened.
        }
        return server.state.users.get(UserManager.getInstance().userInfo.getUserId());
    }

    /** Whether a request for path came at or after index from of the stand-in's requests. */
    static boolean requested(int from, String path) {
        synchronized (server.requests) {
            for (int i = from; i < server.requests.size(); i++) {
                standin.Api.Request request = server.requests.get(i);
                if (request.path.equals(path)) {
                    return true;
                }
            }
        }
        return false;
    }

    static int count(String path) {
        int n = 0;
        synchronized (server.requests) {
            for (standin.Api.Request request : server.requests) {
                if (request.path.equals(path)) {
                    n++;
                }
            }
        }
        return n;
    }

    /** The fragment of that type once the activity shows it (fragment transactions run on the main looper). */
    static <T extends Fragment> T awaitPage(FragmentActivity activity, Class<T> type) throws InterruptedException {
        await(() -> Screens.find(activity.getSupportFragmentManager(), type) != null);
        return Screens.page(activity, type);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        Screens.await(done);
    }

    static void awaitToast(String text) throws InterruptedException {
        await(() -> ShadowToast.showedToast(text));
    }

    /** Lets a second pass, so the next tap is not taken for a double tap. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** WeChat's release certificate, as the WeChat SDK checks it before handing WeChat a request. */
    static final String WECHAT_SIGNATURE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b"
            + "300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e"
            + "31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c69"
            + "6d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576"
            + "656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a"
            + "170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e"
            + "673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f677928"
            + "5368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a"
            + "686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63"
            + "656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0"
            + "c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448c"
            + "dcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8"
            + "df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109"
            + "a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df"
            + "018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d"
            + "3629cd7732a13fff7b891499";
    static final String WECHAT_PAY_ENTRY = "com.tencent.mm.plugin.base.stub.WXPayEntryActivity";

    /** Puts the WeChat app on the device: its package, signature and the pay entry it announces. */
    static void installWeChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature(WECHAT_SIGNATURE)};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", WECHAT_PAY_ENTRY);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
