/*
 * Turns the server's WxPayBean into a WeChat PayReq for VipTwoFragment and sends it through the
 * shared API. It then closes the fragment's popup if shown and sets two static PddApplication
 * fields. The raw onSuccess(Object) casts to WxPayBean and delegates; another result type throws
 * ClassCastException there, outside the try. Errors toast the message.
 */
package app.points;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;

import com.jalbevel.ralbera.app.PddApplication;
import com.jalbevel.ralbera.bean.WxPayBean;
import com.jalbevel.ralbera.fragment.VipTwoFragment;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class WxPayCallback2 extends ResponseCallback {

    public final VipTwoFragment fragment;

    public WxPayCallback2(VipTwoFragment fragment) {
        this.fragment = fragment;
    }

    public void onSuccess(WxPayBean bean) {
        // A null bean returns before anything is sent or changed.
        if (bean == null) {
            return;
        }
        // Everything after the null check is in one try. If the send or the popup handling throws,
        // the trace is printed and the static fields stay as they were.
        try {
            IWXAPI api = app.wx.WxApiHolder.getInstance().getApi();
            PayReq req = new PayReq();
            req.appId = bean.getAppId();
            req.partnerId = bean.getPartnerId();
            req.prepayId = bean.getPrepayId();
            req.packageValue = bean.getPackageX();
            req.nonceStr = bean.getNonceStr();
            req.timeStamp = bean.getTimestamp();
            req.sign = bean.getSign();
            api.sendReq(req);

            if (fragment.popupWindow.isShowing()){
                fragment.popupWindow.dismiss();
            }

            // The channel string and the initialized flag are set only after sendReq returns and
            // the popup is handled.
            PddApplication.channel = "29.9";
            PddApplication.initialized = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccess(Object result) {
        this.onSuccess((WxPayBean) result);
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
