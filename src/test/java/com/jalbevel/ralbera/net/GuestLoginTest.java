package com.jalbevel.ralbera.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalbevel.ralbera.activity.LoginActivity;
import com.jalbevel.ralbera.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.points.LoginFragment;
import app.user.UserManager;
import http.HttpClient;
import standin.Api;

/**
 * Guest login: the login page's guest entry logs in through the stand-in, keeps the user and its
 * token, sends the token with the next request and asks for the home route.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestLoginTest extends NetTests.Case {

    @Test
    public void guestEntryLogsInKeepsTheTokenAndOpensHome() throws Exception {
        logOut();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragment page = Screens.page(activity, LoginFragment.class);

        Screens.tap(page.loginBinding.hintText);
        await(() -> UserManager.getInstance().isLogin());

        Api.Request login = server.last("POST", "/v1/tempLogin");
        assertEquals("test_user", login.body.get("username").getAsString());
        String token = server.state.usersByAccount.get("guest:test_user").token;
        assertEquals(token, UserManager.getInstance().userInfo.getToken());
        assertEquals(token, HttpClient.getToken());

        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(home);
        assertEquals("home", home.getData().getHost());

        int before = server.requests.size();
        UserManager.getInstance().fetchUserInfo(null);
        await(() -> server.requests.size() > before && server.last("GET", "/v1/user") != null);
        assertEquals(token, server.last("GET", "/v1/user").headers.get("authorization"));
    }
}
