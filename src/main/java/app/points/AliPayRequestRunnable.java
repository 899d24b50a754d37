/*
 * Runs on a worker thread and hands an order string to the Alipay SDK for a VipThreeFragment. The
 * SDK's result map goes back through the fragment's payHandler as message 1.
 */
package app.points;

import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;

import java.util.Map;

public final class AliPayRequestRunnable implements Runnable {

    public final AliPayCallback host;
    public final String payInfo;

    public AliPayRequestRunnable(AliPayCallback host, String payInfo) {
        this.host = host;
        this.payInfo = payInfo;
    }

    @Override
    public final void run() {
        if (TextUtils.isEmpty(payInfo)) {
            return;
        }

        JSONObject jsonObject = JSON.parseObject(payInfo, JSONObject.class);
        // Stops without paying if the payload is empty, does not parse, lacks a body key, or the
        // fragment has no context (it is detached).
        if (host.fragment.getContext() == null || jsonObject == null || !jsonObject.containsKey("body")) {
            return;
        }

        String orderInfo = jsonObject.getString("body");
        if (TextUtils.isEmpty(orderInfo)) return;

        // 调用支付接口，获取支付结果
        PayTask alipay = new PayTask(host.fragment.getActivity());
        // payV2 does not return until the payment flow ends; the second argument asks the SDK to
        // show its loading indicator.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        // The result map travels in obj under what 1, and payHandler delivers it on its own looper
        // thread.
        msg.what = 1;
        msg.obj = result;
        host.fragment.payHandler.sendMessage(msg);
    }
}
