/*
 * Starts an Alipay recharge from RechargeFragment2. A click that is not throttled posts the chosen
 * PayType's rechargeTypeId as a JSON body to payAliPayment, and PayCallback handles the reply.
 */
package app.points;

import android.view.View;

import okhttp3.RequestBody;
import click.SafeClickListener;
import app.net.AppConfigManager;
import com.jalbevel.ralbera.bean.PayType;
import com.jalbevel.ralbera.network.RequestApi;

import java.util.HashMap;

public final class AliPayClickListener extends SafeClickListener {

    public final RechargeFragment2 fragment;
    public final PayType payType;

    public AliPayClickListener(RechargeFragment2 fragment, PayType payType) {
        this.fragment = fragment;
        this.payType = payType;
    }

    @Override
    public final void onClick(View v) {
        // Clicks flagged by isFastClick are dropped, so rapid repeat taps don't each create an
        // order.
        if (isFastClick()) {
            return;
        }

        // With no PayType the click does nothing and no request is sent.
        if (payType != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("rechargeTypeId", payType.getRechargeTypeId());
            RequestBody body = AppConfigManager.getInstance().createJsonBody(params);
            RequestApi.getInstance().payAliPayment(body).enqueue(new PayCallback(fragment, payType));
        }
    }
}
