/*
 * Handles the reply to an Alipay order request made for VipTwoFragment. On success the order
 * string goes to an AliPayOrderTask on the data executor, because the Alipay payment call blocks
 * and must stay off the main thread. Either error shows its first string argument as a toast.
 */
package app.points;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;
import app.util.ThreadPools;
import com.jalbevel.ralbera.fragment.VipTwoFragment;

// 支付宝下单回调：成功后在后台线程发起支付
public final class AliPayCallback2 extends ResponseCallback<String> {
    public final VipTwoFragment fragment;

    public AliPayCallback2(VipTwoFragment vipTwoFragment) {
        super();
        this.fragment = vipTwoFragment;
    }

    @Override
    public void onSuccess(String str) {
        ThreadPools.getDataExecutor().execute(new AliPayOrderTask(this, str));
    }

    @Override
    public void onBusinessError(String str, String str2) {
        ToastUtil.show(AppContext.context, str);
    }

    @Override
    public void onNetworkError(int i, String str) {
        ToastUtil.show(AppContext.context, str);
    }
}
