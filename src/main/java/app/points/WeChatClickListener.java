/*
 * Turns a click on a WeChat button into an order request, unless it comes too soon after the last
 * one. The pay type's rechargeTypeId is sent as a JSON body to the WeChat payment endpoint, and
 * the reply goes to WxPaySimpleCallback.
 */
package app.points;

import android.view.View;

import okhttp3.RequestBody;
import click.SafeClickListener;
import app.net.AppConfigManager;
import com.jalbevel.ralbera.bean.PayType;
import com.jalbevel.ralbera.network.RequestApi;

import java.util.HashMap;

// 微信支付按钮点击：创建微信订单
public final class WeChatClickListener extends SafeClickListener {
    public final PayType payType;
    public final RechargeFragment fragment;

    public WeChatClickListener(RechargeFragment rechargeFragmentt, PayType payType) {
        this.fragment = rechargeFragmentt;
        this.payType = payType;
    }

    @Override
    public void onClick(View view) {
        if (!isFastClick()) {
            HashMap<String, Object> map = new HashMap<>();
            // payType must be non-null; its rechargeTypeId is read without a check.
            map.put("rechargeTypeId", this.payType.getRechargeTypeId());
            RequestBody requestBody = AppConfigManager.getInstance().createJsonBody(map);
            RequestApi.getInstance().payWechatPayment(requestBody).enqueue(new WxPaySimpleCallback());
        }
    }
}
