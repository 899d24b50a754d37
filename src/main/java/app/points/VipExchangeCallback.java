/*
 * Shows the result of a VIP reward claim as a toast: a fixed success text, or the message passed
 * to either error callback.
 */
package app.points;

import app.net.ResponseCallback;
import toast.ToastUtil;

import com.jalbevel.ralbera.fragment.VipOneFragment;

public final class VipExchangeCallback extends ResponseCallback {
    public final VipOneFragment fragment;

    public VipExchangeCallback(VipOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        String response = (String) o;
        // The toast uses the fragment's current context, so it depends on the fragment still being
        // attached when the response arrives.
        ToastUtil.show(this.fragment.getContext(), "领取成功");
    }

    @Override
    public final void onBusinessError(String message, String code) {
        ToastUtil.show(this.fragment.getContext(), message);
    }

    @Override
    public final void onNetworkError(int code, String message) {
        ToastUtil.show(this.fragment.getContext(), message);
    }
}
