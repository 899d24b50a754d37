/*
 * Reports an exchange-code request's outcome with a toast: a fixed success text, or the business
 * or network error text.
 */
package app.points;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;

public final class ExchangeCodeCallback extends ResponseCallback<String> {
    @Override
    public final void onSuccess(String data) {
        // The returned data is not read; success alone triggers the toast.
        ToastUtil.show(AppContext.context, "兑换成功！");
    }

    @Override
    public final void onBusinessError(String errorMsg, String code) {
        ToastUtil.show(AppContext.context, errorMsg);
    }

    @Override
    public final void onNetworkError(int code, String errorMsg) {
        ToastUtil.show(AppContext.context, errorMsg);
    }
}
