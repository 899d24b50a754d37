/*
 * Handles the order reply for RechargeFragment. On success it gives the result string to an
 * AliPayOrderRunnable and runs it on the data executor from ThreadPools. Business and network
 * errors toast the message.
 */
package app.points;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;
import app.util.ThreadPools;

public final class StringResultCallback extends ResponseCallback<String> {
    public final RechargeFragment host;

    public StringResultCallback(RechargeFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess(String result) {
        ThreadPools.getDataExecutor().execute(new AliPayOrderRunnable(this, result));
    }

    @Override
    public void onBusinessError(String message, String detail) {
        ToastUtil.show(AppContext.context, message);
    }

    @Override
    public void onNetworkError(int code, String message) {
        ToastUtil.show(AppContext.context, message);
    }
}
