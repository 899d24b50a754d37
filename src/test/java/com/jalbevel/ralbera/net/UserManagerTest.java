package com.jalbevel.ralbera.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.jalbevel.ralbera.bean.UserInfoBean;
import com.jalbevel.ralbera.network.RequestApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.AppConfigManager;
import app.net.ResponseCallback;
import app.user.UserLoginCallback;
import app.user.UserManager;
import http.HttpClient;
import standin.TestServer;

/**
 * Logout: once the server agrees, the user and token are gone and observers hear of it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest extends NetTests.Case {

    static class Quiet<T> extends ResponseCallback<T> {
        boolean done;

        @Override
        public void onSuccess(T data) {
            done = true;
        }

        @Override
        public void onNetworkError(int errCode, String errMsg) {
            done = true;
        }

        @Override
        public void onBusinessError(String errMsg, String errCode) {
            done = true;
        }
    }

    @Test
    public void logoutDropsUserAndTokenAndTellsObservers() throws Exception {
        UserManager users = UserManager.getInstance();
        Map<String, String> form = new HashMap<>();
        form.put("username", "leaving_user");
        Quiet<UserInfoBean> login = new Quiet<>();
        RequestApi.getInstance().userTestLogin(AppConfigManager.getInstance().createEncodedJsonBody(form))
                .enqueue(new UserLoginCallback(users, login));
        await(() -> login.done);
        String token = users.userInfo.getToken();
        assertTrue(TestServer.get().state.tokens.containsKey(token));

        List<Object> heard = new ArrayList<>();
        users.addObserver((observable, arg) -> heard.add(arg));
        Quiet<String> logout = new Quiet<>();
        users.logout(logout);
        await(() -> logout.done);

        assertFalse(TestServer.get().state.tokens.containsKey(token));
        assertNull(users.userInfo);
        assertFalse(users.isLogin());
        assertEquals("", HttpClient.getToken());
        assertEquals(1, heard.size());
        assertEquals(UserManager.UPDATE_USER, heard.get(0));
    }
}
