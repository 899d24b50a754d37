package com.jalbevel.ralbera.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalbevel.ralbera.bean.UserInfoBean;
import com.jalbevel.ralbera.network.RequestApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.net.AppConfigManager;
import app.net.ResponseCallback;
import http.HttpClient;
import standin.TestServer;

/**
 * ResponseCallback's three outcomes, through the app's own client against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseCallbackTest extends NetTests.Case {

    static final class Outcome<T> extends ResponseCallback<T> {
        String kind;
        T data;
        String msg;
        String code;

        @Override
        public void onSuccess(T data) {
            kind = "success";
            this.data = data;
        }

        @Override
        public void onNetworkError(int errCode, String errMsg) {
            kind = "network";
            code = String.valueOf(errCode);
            msg = errMsg;
        }

        @Override
        public void onBusinessError(String errMsg, String errCode) {
            kind = "business";
            code = errCode;
            msg = errMsg;
        }

        Outcome<T> await() throws InterruptedException {
            long end = System.currentTimeMillis() + 60000;
            while (kind == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return this;
        }
    }

    @Test
    public void envelopeCode200GivesTheData() throws Exception {
        Map<String, String> form = new HashMap<>();
        form.put("username", "callback_user");
        Outcome<UserInfoBean> outcome = new Outcome<>();
        RequestApi.getInstance().userTestLogin(AppConfigManager.getInstance().createEncodedJsonBody(form))
                .enqueue(outcome);

        outcome.await();
        assertEquals("success", outcome.kind);
        assertEquals(TestServer.get().state.usersByAccount.get("guest:callback_user").userId,
                outcome.data.getUserId());
    }

    @Test
    public void otherEnvelopeCodeGivesTheServersMsgAndCode() throws Exception {
        HttpClient.setToken("no-such-token");
        Outcome<UserInfoBean> outcome = new Outcome<>();
        RequestApi.getInstance().getUserInfo().enqueue(outcome);

        outcome.await();
        assertEquals("business", outcome.kind);
        assertEquals("登录已失效，请重新登录", outcome.msg);
        assertEquals("401", outcome.code);
        assertNull(outcome.data);
    }

    @Test
    public void noServerGivesTheNetworkErrorText() throws Exception {
        TestServer.stop();
        try {
            Outcome<String> outcome = new Outcome<>();
            RequestApi.getInstance().logout().enqueue(outcome);

            outcome.await();
            assertEquals("network", outcome.kind);
            assertEquals("-2001", outcome.code);
            assertEquals("网络异常,请检测网络!", outcome.msg);
        } finally {
            TestServer.start();
        }
    }
}
