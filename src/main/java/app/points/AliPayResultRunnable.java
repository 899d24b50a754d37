package app.points;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import app.util.CommonUtils;

import java.util.Map;

/**
 * RechargeFragment2's Alipay run on a background thread. payV2 blocks, and its result is posted as
 * message 1 to the fragment's weakHandler when one exists.
 */
public final class AliPayResultRunnable implements Runnable {
    public final PayCallback callback;
    public final String orderJson;

    public AliPayResultRunnable(PayCallback callback, String orderJson) {
        this.callback = callback;
        this.orderJson = orderJson;
    }

    @Override
    public final void run() {
        if (TextUtils.isEmpty(orderJson)) {
            return;
        }

        JSONObject jsonObject = JSON.parseObject(orderJson, JSONObject.class);
        if (callback.owner.activity == null || jsonObject == null || !jsonObject.containsKey("body")) {
            return;
        }

        String orderInfo = jsonObject.getString("body");

        if (TextUtils.isEmpty(orderInfo)) return;

        // 调用支付接口，获取支付结果
        PayTask alipay = new PayTask(callback.owner.activity);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        // 记录支付金额
        RechargeFragment2 fragment = callback.owner;
        try {
            // Recorded before the message is posted, so the success event reads this payment's
            // amount.
            fragment.selectedAmount = CommonUtils.formatMoney(callback.payType.getFee());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        Handler handler = fragment.weakHandler;
        // Without a handler the result is dropped.
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }
}
