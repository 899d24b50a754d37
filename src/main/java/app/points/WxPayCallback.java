/*
 * Turns a WeChat order reply into a payment request. Each WxPayBean field is copied into a PayReq
 * and sent through the shared IWXAPI. The chosen pay type's fee, formatted as money, is then
 * stored in PddApplication.channel. Business and network errors show their first string argument
 * as a toast.
 */
package app.points;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;
import app.util.CommonUtils;
import com.jalbevel.ralbera.app.PddApplication;
import com.jalbevel.ralbera.bean.PayType;
import com.jalbevel.ralbera.bean.WxPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

// 微信下单回调：成功后唤起微信支付并记录金额
public final class WxPayCallback extends ResponseCallback<WxPayBean> {
    public final PayType payType;

    public WxPayCallback(PayType payType) {
        super();
        this.payType = payType;
    }

    @Override
    public void onSuccess(WxPayBean wxPayBean) {
        // A null reply is dropped without a toast.
        if (wxPayBean == null) {
            return;
        }
        try {
            IWXAPI api = app.wx.WxApiHolder.getInstance().getApi();
            PayReq payReq = new PayReq();
            payReq.appId = wxPayBean.getAppId();
            payReq.partnerId = wxPayBean.getPartnerId();
            payReq.prepayId = wxPayBean.getPrepayId();
            payReq.packageValue = wxPayBean.getPackageX();
            payReq.nonceStr = wxPayBean.getNonceStr();
            payReq.timeStamp = wxPayBean.getTimestamp();
            payReq.sign = wxPayBean.getSign();
            // channel is updated only after sendReq returns. Any exception, such as from a null
            // API or a null payType, skips that update and is only logged.
            api.sendReq(payReq);
            PddApplication.channel = CommonUtils.formatMoney(this.payType.getFee());
        } catch (Exception e) {
            e.printStackTrace();
        }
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
