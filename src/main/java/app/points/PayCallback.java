/*
 * Response callback for a payment request from RechargeFragment2: business and network errors show
 * their message as a toast, and success passes the response, cast to String, to an
 * AliPayResultRunnable built with this callback, run on the data executor.
 */
package app.points;

import com.jalbevel.ralbera.bean.PayType;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;
import app.util.ThreadPools;

public final class PayCallback extends ResponseCallback {
    public final RechargeFragment2 owner;
    public final PayType payType;

    public PayCallback(RechargeFragment2 rechargeFragment, PayType payType) {
        super();
        this.owner = rechargeFragment;
        this.payType = payType;
    }

    @Override
    public void onBusinessError(String str, String str2) {
        ToastUtil.show(AppContext.context, str);
    }

    @Override
    public void onNetworkError(int i, String str) {
        ToastUtil.show(AppContext.context, str);
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast assumes the success payload is a String; any other type throws
        // ClassCastException here.
        ThreadPools.getDataExecutor().execute(new AliPayResultRunnable(this, (String) obj));
    }
}
