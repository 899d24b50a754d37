/*
 * Reports the result of a ranking reward claim as a toast; a failure toast adds the server or
 * network message in parentheses.
 */
package app.points;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;

public final class RankingRewardCallback extends ResponseCallback {
    @Override
    public final void onSuccess(Object o) {
        String response = (String) o;
        ToastUtil.show(AppContext.context, "领取成功！");
    }

    @Override
    public final void onBusinessError(String message, String code) {
        ToastUtil.show(AppContext.context, "领取失败（" + message + "）");
    }

    @Override
    public final void onNetworkError(int code, String message) {
        ToastUtil.show(AppContext.context, "领取失败（" + message + "）");
    }
}
