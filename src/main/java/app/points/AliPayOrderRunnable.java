/*
 * Runs an Alipay payment on a background thread. It parses the order reply as JSON, takes its body
 * string as the order info and calls PayTask.payV2 with the host's activity. The returned result
 * map is posted to the host's handler as message what 1.
 */
package app.points;

import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;

import java.util.Map;

// 支付宝下单成功后执行支付（后台线程拉起支付，结果经 Handler 回主线程弹 toast/失败上报）
public final class AliPayOrderRunnable implements Runnable {
    public final String orderJson;
    public final StringResultCallback callback;

    public AliPayOrderRunnable(StringResultCallback stringResultCallback, String str) {
        this.callback = stringResultCallback;
        this.orderJson = str;
    }

    @Override
    public void run() {
        // Each of these stops the run with no message: an empty reply, no attached activity, a
        // null parse result, or a missing or empty body.
        if (!TextUtils.isEmpty(this.orderJson)) {
            JSONObject parseObject = JSON.parseObject(this.orderJson, JSONObject.class);
            if (this.callback.host.getActivity() != null && parseObject != null && parseObject.containsKey("body")) {
                String string = parseObject.getString("body");
                if (!TextUtils.isEmpty(string)) {
                    // payV2 blocks until the payment UI finishes, which is why this runs off the
                    // main thread; true asks the SDK to show its loading view.
                    Map<String, String> payV2 = new PayTask(this.callback.host.getActivity()).payV2(string, true);
                    Message message = new Message();
                    message.what = 1;
                    message.obj = payV2;
                    // If weakHandler is null, the payment result is dropped and no toast or event
                    // follows.
                    if (this.callback.host.weakHandler != null) {
                        this.callback.host.weakHandler.sendMessage(message);
                    }
                }
            }
        }
    }
}
