package com.jalbevel.ralbera.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalbevel.ralbera.activity.LoginActivity;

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

    private static Api.Request last(String method, String path) {
        synchronized (server.requests) {
            for (int i = server.requests.size() - 1; i >= 0; i--) {
                Api.Request request = server.requests.get(i);
                if (request.method.equals(method) && request.path.equals(path)) {
                    return request;
                }
            }
        }
        return null;
    }

    @Test
    public void guestEntryLogsInKeepsTheTokenAndOpensHome() throws Exception {
        logOut();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragment page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoginFragment) {
                page = (LoginFragment) fragment;
            }
        }
        assertNotNull(page);

        page.binding17.hintText.performClick();
        await(() -> UserManager.getInstance().isLogin());

        Api.Request login = last("POST", "/v1/tempLogin");
        assertEquals("test_user", login.body.get("username").getAsString());
        String token = server.state.usersByAccount.get("guest:test_user").token;
        assertEquals(token, UserManager.getInstance().userInfo.getToken());
        assertEquals(token, HttpClient.getToken());

        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(home);
        assertEquals("home", home.getData().getHost());

        int before = server.requests.size();
        UserManager.getInstance().fetchUserInfo(null);
        await(() -> server.requests.size() > before && last("GET", "/v1/user") != null);
        assertEquals(token, last("GET", "/v1/user").headers.get("authorization"));
    }
}
