/*
 * Sends a WeChat payment without touching any fragment. The seven signing fields of a non-null
 * WxPayBean are copied into a PayReq and passed to the shared API from WxApiHolder. An exception
 * while getting the API or sending is printed and swallowed, and a null bean does nothing.
 * Business and network errors toast the server message.
 */
package app.points;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;

import com.jalbevel.ralbera.bean.WxPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class WxPaySimpleCallback extends ResponseCallback<WxPayBean> {

    @Override
    public void onSuccess(WxPayBean bean) {
        if (bean != null) {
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
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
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
