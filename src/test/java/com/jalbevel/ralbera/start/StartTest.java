package com.jalbevel.ralbera.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.activity.LoginActivity;
import com.jalbevel.ralbera.activity.PrivacyActivity;
import com.jalbevel.ralbera.activity.StartUpActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.points.LoginFragment;
import app.user.UserManager;
import app.util.PrefsUtils;
import standin.TestServer;

/**
 * The app's start: splash, privacy consent (confirm, cancel) and the login page, through the
 * launcher intent and the routes the screens start.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    /** A fresh install: no user kept from an earlier test in this JVM. */
    @Before
    public void loggedOut() {
        UserManager.getInstance().clear();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static StartUpActivity launch() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(StartUpActivity.class, Screens.target(launch));
        return (StartUpActivity) Screens.open(launch);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static LoginFragment loginPage(LoginActivity login) {
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.find(login.getSupportFragmentManager(), LoginFragment.class);
    }

    @Test
    public void firstStartShowsTheSplashThenThePrivacyPage() throws Exception {
        StartUpActivity splash = launch();
        assertNotNull(splash.findViewById(R.id.flash));

        Intent next = Screens.nextStarted();
        assertEquals(PrivacyActivity.class, Screens.target(next));
        PrivacyActivity privacy = (PrivacyActivity) Screens.open(next);

        assertEquals("同意并继续", text(privacy.confirmButton));
        assertEquals("不同意", text(privacy.cancelButton));
        Spanned policy = (Spanned) privacy.policyText.getText();
        ClickableSpan[] links = policy.getSpans(0, policy.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("《用户服务协议》", policy.subSequence(policy.getSpanStart(links[0]), policy.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", policy.subSequence(policy.getSpanStart(links[1]), policy.getSpanEnd(links[1])).toString());
    }

    @Test
    public void confirmStoresTheConsentAndOpensTheLoginPage() throws Exception {
        launch();
        PrivacyActivity privacy = (PrivacyActivity) Screens.open(Screens.nextStarted());

        Screens.tap(privacy.confirmButton);

        assertFalse(PrefsUtils.getBoolean(app(), "key_first_start", true));
        assertEquals(2, PrefsUtils.getInt(app(), "key_privacy_version", -1));
        assertTrue(privacy.isFinishing());
        Intent next = Screens.nextStarted();
        assertEquals("ralbera://loginwx?loginType=001", next.getDataString());
        LoginActivity login = (LoginActivity) Screens.open(next);

        assertEquals("登录", login.titleText.getText().toString());
        LoginFragment page = loginPage(login);
        assertNotNull(page);
        assertEquals("游客登录", text(page.loginBinding.hintText));
        assertEquals("微信登录", text(page.loginBinding.secondText));
        assertEquals(View.VISIBLE, page.loginBinding.loginAgreementBinding.getRoot().getVisibility());
    }

    @Test
    public void aStartWithConsentStoredOpensTheLoginPageAfterTwoSeconds() throws Exception {
        PrefsUtils.putBoolean(app(), "key_first_start", false);
        PrefsUtils.putInt(app(), "key_privacy_version", 2);

        StartUpActivity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(Screens.nextStarted());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = Screens.nextStarted();
        assertEquals(LoginActivity.class, Screens.target(next));
        assertTrue(splash.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
        assertNotNull(loginPage((LoginActivity) Screens.open(next)));
    }

    @Test
    public void theTwoLinksOpenTheAgreementPages() throws Exception {
        launch();
        PrivacyActivity privacy = (PrivacyActivity) Screens.open(Screens.nextStarted());
        Spanned policy = (Spanned) privacy.policyText.getText();
        ClickableSpan[] links = policy.getSpans(0, policy.length(), ClickableSpan.class);

        links[0].onClick(privacy.policyText);
        Intent page = Screens.nextStarted();
        assertEquals("com.jalbevel.ralbera.web.ThirdWebActivity", Screens.targetName(page));
        assertEquals("https://static.example/info_agreement.html", page.getData().getQueryParameter("url"));
        assertEquals("用户服务协议", page.getData().getQueryParameter("title"));

        links[1].onClick(privacy.policyText);
        page = Screens.nextStarted();
        assertEquals("https://static.example/privacy_agreement.html", page.getData().getQueryParameter("url"));
        assertEquals("隐私协议", page.getData().getQueryParameter("title"));
    }

    @Test
    public void cancelOnThePrivacyPageLeavesTheApp() throws Exception {
        launch();
        PrivacyActivity privacy = (PrivacyActivity) Screens.open(Screens.nextStarted());

        Screens.tap(privacy.cancelButton);

        assertTrue(privacy.isFinishing());
        assertNull(Screens.nextStarted());
        assertTrue(PrefsUtils.getBoolean(app(), "key_first_start", true));
    }
}
