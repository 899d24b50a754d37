/*
 * Receives WeChat SDK callbacks delivered by intent to this activity. A successful auth response
 * has its code sent to the login endpoint. A successful share response shows a toast and, after a
 * delay, opens the home screen. Every share result is also broadcast locally. Network callbacks
 * reach the activity only through the WXEntryHandler message codes, which finish it, log analytics
 * or open home. Both onCreate and onNewIntent rebuild the handler and api fields before asking the
 * SDK to dispatch the intent to onReq or onResp.
 */
package com.jalbevel.ralbera.wxapi;

import okhttp3.RequestBody;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.wx.WxApiHolder;

import app.base.SchemeManager;
import app.net.AppConfigManager;
import app.net.ResponseCallback;
import app.util.Logger;

import com.jalbevel.ralbera.bean.UserInfoBean;
import com.jalbevel.ralbera.network.RequestApi;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.analytics.MobclickAgent;

import app.core.AppContext;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.user.UserLoginCallback;
import app.user.UserManager;

import toast.ToastUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Taken from the shared WxApiHolder each time an intent arrives.
     */
    public IWXAPI api;

    /**
     * Bound to the looper of the thread that creates it, here the one running onCreate or
     * onNewIntent. The weak reference lets the activity be collected while messages are still
     * pending.
     */
    public static final class WXEntryHandler extends Handler {
        public final WeakReference<WXEntryActivity> activityRef;

        public WXEntryHandler(WXEntryActivity activity) {
            super(Looper.myLooper());
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            Logger.debug("WeChatEntryActivity", "msg.what ==>" + msg.what);
            // -1: request failed, 0: close, 1: login failed, 2: back to the main screen
            switch (msg.what) {
                case 1:
                    Activity activity = activityRef.get();
                    if (activity != null) {
                        HashMap<String, Object> disPersonLabelExposure = new HashMap<>();
                        // msg.obj must be a String. The login callbacks below put the business
                        // error code or the network message there.
                        disPersonLabelExposure.put("Um_Key_Reasons", (String) msg.obj);
                        MobclickAgent.onEventObject(activity, "Um_Event_LoginFailed", disPersonLabelExposure);
                        activityRef.get().finish();
                    }
                    break;
                case 0:
                    if (activityRef.get() != null) {
                        activityRef.get().finish();
                    }
                    break;
                case -1:
                    // Uses the application context, so this toast does not depend on the activity
                    // still being alive.
                    Toast.makeText(AppContext.context, "请求失败，请稍后重试", Toast.LENGTH_LONG).show();
                    break;
                case 2:
                    // Opens home even when the activity reference has already been cleared. That
                    // case is reached by the 1000 ms delayed message sent after a share, which
                    // arrives after onResp has already called finish.
                    SchemeManager.getInstance().openHome();
                    if (activityRef.get() != null) {
                        activityRef.get().finish();
                    }
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    /**
     * Replaced on every new intent. A login callback posts to whichever handler this field holds
     * at the moment it fires.
     */
    public WXEntryHandler handler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If the holder or handleIntent throws, the error is only printed and onResp never
            // runs for that intent.
            handler = new WXEntryHandler(this);
            api = WxApiHolder.getInstance().getApi();
            api.handleIntent(getIntent(), this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Needed so the getIntent call below hands the new intent, not the original one, to
        // handleIntent.
        setIntent(intent);
        try {
            handler = new WXEntryHandler(this);
            api = WxApiHolder.getInstance().getApi();
            api.handleIntent(getIntent(), this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final void onReq(BaseReq baseReq) {

    }

    @Override
    public final void onResp(BaseResp resp) {

        // A share answer, OK or not, is told to share/WeChatShare, which waits for this broadcast.
        if (resp instanceof SendMessageToWX.Resp) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_WXENTRY_RESP").putExtra("isSuccess", resp.errCode == BaseResp.ErrCode.ERR_OK));
        }
        // Failed or cancelled auth and share responses skip this block and fall through to finish.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (resp instanceof SendAuth.Resp) {
                final SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
                // The one-time auth code is sent as the "code" field of a JSON body built by
                // AppConfigManager.
                final String code = sendAuthResp.code;
                HashMap<String, String> params = new HashMap<>();
                params.put("code", code);
                RequestBody jsonBody = AppConfigManager.getInstance().createEncodedJsonBody(params);
                UserManager userManager = UserManager.getInstance();
                // Passed through UserLoginCallback together with the UserManager. It reaches the
                // activity only through handler messages, never through direct calls.
                ResponseCallback loginCallback = new ResponseCallback() {
                    @Override
                    public final void onSuccess(Object o) {
                        UserInfoBean userInfo = (UserInfoBean) o;
                        ToastUtil.show(AppContext.context, "微信登录成功");
                        // Message 2 is sent before the analytics, so home opens even if building
                        // the event data later fails.
                        handler.sendEmptyMessage(2);

                        MobclickAgent.onProfileSignIn("WX", String.valueOf(userInfo.getUserId()));

                        HashMap<String, Object> disPersonLabelExposure = new HashMap<>();
                        disPersonLabelExposure.put("Um_Key_LoginType", "wx");
                        disPersonLabelExposure.put("username", userInfo.getNickName());
                        disPersonLabelExposure.put("avatar", userInfo.getAvatar());
                        disPersonLabelExposure.put("Um_Key_UserID", userInfo.getUserId());
                        disPersonLabelExposure.put("coin", userInfo.getCoin());
                        MobclickAgent.onEventObject(AppContext.context, "Um_Event_LoginSuc", disPersonLabelExposure);
                    }

                    @Override
                    public final void onBusinessError(String code, String msg) {
                        // Shows the business error code itself and sends it as the failure reason
                        // in message 1.
                        ToastUtil.show(AppContext.context, code);
                        Message message = new Message();
                        message.obj = code;
                        message.what = 1;
                        handler.sendMessage(message);
                    }

                    @Override
                    public final void onNetworkError(int code, String msg) {
                        // For network errors, the message text rather than the numeric code
                        // becomes the toast and the reason.
                        ToastUtil.show(AppContext.context, msg);
                        Message message = new Message();
                        message.obj = msg;
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                };
                RequestApi.getInstance().wxLogin(jsonBody).enqueue(new UserLoginCallback(userManager, loginCallback));
            }else if(resp instanceof SendMessageToWX.Resp){
                SendMessageToWX.Resp resp1 = (SendMessageToWX.Resp) resp;
                ToastUtil.show(AppContext.context, "分享成功");
                Logger.debug("WeChatEntryActivity", "sendEmptyMessageDelayed   MSG_TO_MAIN");
                handler.sendEmptyMessageDelayed(2,1000);

            }
        }
        // Runs for every response, immediately after the login request is enqueued. The later
        // handler messages call finish again only if the weak reference still holds the activity.
        finish();
    }
}
