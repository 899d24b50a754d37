/*
 * Handles the reply to claiming a progress-node reward. Success toasts the node's coin amount and
 * has the VipThreeFragment reload its calendar data, so the claimed node shows its new state.
 * Either error only toasts the server or network message.
 */
package app.points;

import com.jalbevel.ralbera.bean.ProgressNodeBean;
import com.jalbevel.ralbera.fragment.VipThreeFragment;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;

public final class RewardClaimCallback extends ResponseCallback<String> {
    public final ProgressNodeBean bean;
    public final VipThreeFragment fragment;

    @Override
    public void onSuccess(String s) {
        ToastUtil.show(AppContext.context,"已领取"+bean.getCoin()+"星钻");
        fragment.loadCalendarData();
    }

    @Override
    public void onBusinessError(String message, String code) {
        ToastUtil.show(AppContext.context, message);
    }

    @Override
    public void onNetworkError(int code, String msg) {
        ToastUtil.show(AppContext.context, msg);
    }

    public RewardClaimCallback(VipThreeFragment fragment, ProgressNodeBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }
}
