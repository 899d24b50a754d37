/*
 * Receives WeChat pay results dispatched by the SDK. On success it either posts an EventBus event
 * or shows a toast, depending on a one-shot flag. It then triggers a user-info fetch, enqueues a
 * daily recharge reward request and logs two analytics events. Errors and cancellations show a
 * toast and log a failure event. The activity finishes only for pay-type responses.
 */
package com.jalbevel.ralbera.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import app.wx.WxApiHolder;

import app.base.SchemeManager;

import com.jalbevel.ralbera.app.PddApplication;
import com.jalbevel.ralbera.bean.AppEvent;
import com.jalbevel.ralbera.bean.UserInfoBean;
import com.jalbevel.ralbera.network.RequestApi;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.analytics.MobclickAgent;

import app.core.AppContext;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.user.UserManager;

import app.config.ConfigManager;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    /**
     * Maps message codes to actions. 0 finishes the activity. 1 logs Um_Event_LoginFailed with
     * msg.obj as the reason, then finishes. -1 shows a retry toast. 2 opens home and then
     * finishes.
     */
    public static final class WXPayEntryHandler extends Handler {
        public final WeakReference<WXPayEntryActivity> activityRef;

        public WXPayEntryHandler(WXPayEntryActivity activity) {
            super(Looper.myLooper());
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    activityRef.get().finish();
                    break;
                case 1:
                    Activity activity = activityRef.get();
                    if (activity != null) {
                        HashMap<String, Object> disPersonLabelExposure = new HashMap<>();
                        // msg.obj must be a String, or this cast throws.
                        disPersonLabelExposure.put("Um_Key_Reasons", (String) msg.obj);
                        MobclickAgent.onEventObject(activity, "Um_Event_LoginFailed", disPersonLabelExposure);
                    }
                    activityRef.get().finish();

                    break;
                case -1:
                    Toast.makeText(activityRef.get(), "请求失败，请稍后重试", Toast.LENGTH_LONG).show();
                    break;
                case 2:
                    SchemeManager.getInstance().openHome();
                    activityRef.get().finish();
                    super.handleMessage(msg);
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // handleIntent dispatches to onReq or onResp. Any exception from the holder or the SDK
            // is printed and swallowed.
            api = WxApiHolder.getInstance().getApi();

            api.handleIntent(getIntent(), this);
        }catch (Exception e){
            e.printStackTrace();
        }
        new WXPayEntryHandler(this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {

    }

    @Override
    public final void onResp(BaseResp resp) {
        // Type 5 is the WeChat pay response
        if (resp.getType() == 5) {
            switch (resp.errCode){
                // 0 is success. -1 and -2 are handled below as a payment error and a user cancel,
                // as their toasts show. Any other code logs nothing but still finishes.
                case 0:
                    //支付成功
                    if (PddApplication.initialized) {
                        PddApplication.initialized = false;
                        EventBus.getDefault().post(new AppEvent.WxPayInfo(1));
                    }else{
                        Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                    }
                    // The user-info refresh is triggered with a null argument.
                    UserManager.getInstance().fetchUserInfo(null);
                    // The reward request's response is discarded by EmptyLoginCallback.
                    RequestApi.getInstance().setDailyRechargeReward().enqueue(new EmptyLoginCallback());
                    // Any exception here, such as a null userInfo or level info, only drops the
                    // analytics. The switch still breaks and finish still runs.
                    try {
                        UserInfoBean userInfoBean = UserManager.getInstance().userInfo;
                        HashMap<String, Object> disObj = new HashMap<>();
                        disObj.put("username", userInfoBean.getNickName());
                        disObj.put("Um_Key_UserID", userInfoBean.getUserId());
                        disObj.put("Um_Key_UserLevel", userInfoBean.getLevelInfo().getLevelId());
                        disObj.put("Um_Key_PaymentMethod", "微信");
                        disObj.put("Um_Key_SourcePage", "Charge");
                        // The recharge amount is read from the ConfigManager entry "payType".
                        disObj.put("Um_Key_RechargeAmount",  ConfigManager.getInstance().get("payType"));
                        MobclickAgent.onEventObject(AppContext.context, "Um_Event_RechargeSuc", disObj);

                        // A raw map of string values is used for the string-based onEvent call,
                        // which is why the numeric ids are turned into text with +"".
                        HashMap hashMap = new HashMap<>();

                        hashMap.put("id", userInfoBean.getUserId()+"");
                        hashMap.put("levelid", userInfoBean.getLevelInfo().getLevelId()+"");
                        hashMap.put("nickname", userInfoBean.getNickName());
                        hashMap.put("stardiamond", "");
                        hashMap.put("amount", PddApplication.channel);
                        hashMap.put("rechargeType", "微信");

                        MobclickAgent.onEvent(AppContext.context, "UM_EVENT_RECHARGE_SUCCESS",hashMap);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case -1:
                    // The error code is appended to the text, so this toast ends in -1.
                    Toast.makeText(this, "支付错误"+resp.errCode, Toast.LENGTH_SHORT).show();
                    try {
                        UserInfoBean userInfoBean = UserManager.getInstance().userInfo;
                        HashMap<String, Object> disObj = new HashMap<>();
                        disObj.put("username", userInfoBean.getNickName());
                        disObj.put("Um_Key_UserID", userInfoBean.getUserId());
                        disObj.put("Um_Key_UserLevel", userInfoBean.getLevelInfo().getLevelId());
                        disObj.put("Um_Key_PaymentMethod", "微信");
                        disObj.put("Um_Key_SourcePage", "Charge");
                        // The reason repeats the toast text, including the code.
                        disObj.put("Um_Key_Reasons", "支付错误"+resp.errCode);
                        MobclickAgent.onEventObject(AppContext.context,"Um_Event_RechargeFailed",disObj);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case -2:
                    // Shown with the code appended, so the toast ends in -2, while the logged
                    // reason below is a fixed cancel message.
                    Toast.makeText(this, "用户取消"+resp.errCode, Toast.LENGTH_SHORT).show();
                    try {
                        UserInfoBean userInfoBean = UserManager.getInstance().userInfo;
                        HashMap<String, Object> disObj = new HashMap<>();
                        disObj.put("username", userInfoBean.getNickName());
                        disObj.put("Um_Key_UserID", userInfoBean.getUserId());
                        disObj.put("Um_Key_UserLevel", userInfoBean.getLevelInfo().getLevelId());
                        disObj.put("Um_Key_PaymentMethod", "微信");
                        disObj.put("Um_Key_SourcePage", "Charge");
                        disObj.put("Um_Key_Reasons", "支付已取消");
                        MobclickAgent.onEventObject(AppContext.context,"Um_Event_RechargeFailed",disObj);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
            // Reached only for pay-type responses. Other response types leave the activity open.
            finish();
        }
    }
}
