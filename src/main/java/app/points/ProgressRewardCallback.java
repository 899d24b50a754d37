/*
 * Handles the response to a reward claim made by VipTwoFragment for a ProgressNodeBean: errors
 * show the server message as a toast, and success toasts the bean's coin amount, then calls
 * loadCalendarData on the fragment.
 */
package app.points;

import com.jalbevel.ralbera.bean.ProgressNodeBean;
import com.jalbevel.ralbera.fragment.VipTwoFragment;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;

public final class ProgressRewardCallback extends ResponseCallback {
    public final ProgressNodeBean bean;
    public final VipTwoFragment fragment;

    public ProgressRewardCallback(VipTwoFragment vipTwoFragment, ProgressNodeBean progressNodeBean) {
        super();
        this.fragment = vipTwoFragment;
        this.bean = progressNodeBean;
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
        // Example: a bean whose getCoin() returns 30 gives the toast "已领取30星钻".
        ToastUtil.show(AppContext.context, "已领取" + bean.getCoin() + "星钻");
        VipTwoFragment vipTwoFragment = fragment;
        int i = VipTwoFragment.pageIndex;
        vipTwoFragment.loadCalendarData();
    }
}
