/*
 * Handles the server's reply to an Alipay order request for a VipThreeFragment. On success, the
 * order string goes to an AliPayRequestRunnable on the data executor. On failure of either kind,
 * the message is shown as a toast.
 */
package app.points;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;
import app.util.ThreadPools;
import com.jalbevel.ralbera.fragment.VipThreeFragment;

public final class AliPayCallback extends ResponseCallback<String> {
    public final VipThreeFragment fragment;

    public AliPayCallback(VipThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String data) {
        String orderInfo = data;
        // The runnable calls Alipay's blocking payV2, so it runs on the data executor instead of
        // the thread that delivers this callback.
        ThreadPools.getDataExecutor().execute(new AliPayRequestRunnable(this, orderInfo));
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
