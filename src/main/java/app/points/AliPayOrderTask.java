/*
 * Performs the background Alipay payment for VipTwoFragment. It reads the body field from the
 * order JSON and runs PayTask.payV2 with the fragment's activity. The result map is sent to the
 * fragment's payHandler as message what 1.
 */
package app.points;

import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;

import java.util.Map;

// 支付宝支付任务：在后台线程调起支付，结果发回 VipTwoFragment
public final class AliPayOrderTask implements Runnable {
    public final String orderJson;
    public final AliPayCallback2 callback;

    public AliPayOrderTask(AliPayCallback2 aliPayCallback, String str) {
        this.callback = aliPayCallback;
        this.orderJson = str;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(this.orderJson)) {
            JSONObject parseObject = JSON.parseObject(this.orderJson, JSONObject.class);
            // Each of these stops the run with no message: a fragment with a null context, an
            // empty reply, a null parse result, or a missing or empty body.
            if (this.callback.fragment.getContext() != null && parseObject != null && parseObject.containsKey("body")) {
                String string = parseObject.getString("body");
                if (!TextUtils.isEmpty(string)) {
                    Map<String, String> payV2 = new PayTask(this.callback.fragment.getActivity()).payV2(string, true);
                    Message message = new Message();
                    message.what = 1;
                    message.obj = payV2;
                    this.callback.fragment.payHandler.sendMessage(message);
                }
            }
        }
    }
}
