/*
 * Sends the code typed into RechargeFragment2's amountInput to exchangeCode, as an encoded JSON
 * body under the key "code". ExchangeCodeCallback reports the result.
 */
package app.points;

import android.text.TextUtils;
import android.view.View;

import okhttp3.RequestBody;
import click.SafeClickListener;
import app.core.AppContext;
import app.net.AppConfigManager;
import toast.ToastUtil;
import com.jalbevel.ralbera.network.RequestApi;

import java.util.HashMap;

public final class ExchangeCodeClickListener extends SafeClickListener {

    public final RechargeFragment2 fragment;

    public ExchangeCodeClickListener(RechargeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (isFastClick()) {
            return;
        }

        // A missing field or empty text shows an "enter the code" toast and sends nothing. The
        // text is not trimmed, so a code of only spaces is still sent.
        if (fragment.amountInput != null && !TextUtils.isEmpty(fragment.amountInput.getText())) {
            HashMap<String, String> params = new HashMap<>();
            params.put("code", fragment.amountInput.getText().toString());
            // This uses the encoded body builder, unlike the createJsonBody used by the payment
            // listeners.
            RequestBody body = AppConfigManager.getInstance().createEncodedJsonBody(params);
            RequestApi.getInstance().exchangeCode(body).enqueue(new ExchangeCodeCallback());
        } else {
            ToastUtil.show(AppContext.context, "请输入兑换码");
        }
    }
}
