/*
 * Starts a WeChat recharge from RechargeFragment2. A click that is not throttled posts the
 * PayType's rechargeTypeId as a JSON body to payWechatPayment, and WxPayCallback handles the
 * reply.
 */
package app.points;

import android.view.View;

import okhttp3.RequestBody;
import click.SafeClickListener;
import app.net.AppConfigManager;
import com.jalbevel.ralbera.bean.PayType;
import com.jalbevel.ralbera.network.RequestApi;

import java.util.HashMap;

public final class WechatPayClickListener extends SafeClickListener {

    public final RechargeFragment2 fragment;
    public final PayType payType;

    public WechatPayClickListener(RechargeFragment2 fragment, PayType payType) {
        this.fragment = fragment;
        this.payType = payType;
    }

    @Override
    public final void onClick(View v) {
        if (isFastClick()) {
            return;
        }

        // payType must be non-null here, since rechargeTypeId is read with no null check before
        // it.
        HashMap<String, Object> params = new HashMap<>();
        params.put("rechargeTypeId", payType.getRechargeTypeId());
        RequestBody body = AppConfigManager.getInstance().createJsonBody(params);
        // Only payType is passed to WxPayCallback.
        RequestApi.getInstance().payWechatPayment(body).enqueue(new WxPayCallback(payType));
    }
}
