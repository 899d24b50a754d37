/*
 * Turns a click on an Alipay button into an order request. Unless the click comes too soon after
 * the last one, the chosen pay type's rechargeTypeId is sent as a JSON body to the Alipay payment
 * endpoint. The reply goes to a StringResultCallback bound to the same RechargeFragment.
 */
package app.points;

import android.view.View;

import okhttp3.RequestBody;
import click.SafeClickListener;
import app.net.AppConfigManager;
import com.jalbevel.ralbera.bean.PayType;
import com.jalbevel.ralbera.network.RequestApi;

import java.util.HashMap;

// 支付宝支付按钮点击：创建支付宝订单
public final class AliPayClickListener2 extends SafeClickListener {
    public final PayType payType;
    public final RechargeFragment fragment;

    public AliPayClickListener2(RechargeFragment rechargeFragmentt, PayType payType) {
        this.fragment = rechargeFragmentt;
        this.payType = payType;
    }

    @Override
    public void onClick(View view) {
        if (!isFastClick()) {
            // A null pay type makes the click do nothing, with no request and no message.
            if (this.payType != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("rechargeTypeId", this.payType.getRechargeTypeId());
                RequestBody requestBody = AppConfigManager.getInstance().createJsonBody(map);
                RequestApi.getInstance().payAliPayment(requestBody).enqueue(new StringResultCallback(this.fragment));
            }
        }
    }
}
