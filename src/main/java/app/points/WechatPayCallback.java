/*
 * Turns the server's WeChat prepay data for VipThreeFragment into a PayReq and sends it through
 * the shared IWXAPI to open WeChat payment. It then closes the fragment's pay popup and sets two
 * PddApplication fields. The payment result is not seen here, because sendReq only launches
 * WeChat. Error replies show their message as a toast.
 */
package app.points;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;
import com.jalbevel.ralbera.app.PddApplication;
import com.jalbevel.ralbera.bean.WxPayBean;
import com.jalbevel.ralbera.fragment.VipThreeFragment;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class WechatPayCallback extends ResponseCallback<WxPayBean> {
    public final VipThreeFragment fragment;

    public WechatPayCallback(VipThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(WxPayBean data) {

        // A null body does nothing. Any exception in the try is printed, and a throw before
        // dismiss leaves the popup open.
        if(data !=null){
            try {
                IWXAPI iIWXAPI = app.wx.WxApiHolder.getInstance().getApi();
                // Each field is copied unchanged from WxPayBean, because the sign is checked
                // against the other values.
                PayReq payReq = new PayReq();
                payReq.appId = data.getAppId();//开发平台的AppID
                payReq.partnerId = data.getPartnerId();//商户号
                payReq.prepayId = data.getPrepayId();//预支付交易会话ID
                payReq.packageValue = data.getPackageX();//扩展字段
                payReq.nonceStr = data.getNonceStr();//随机字符串
                payReq.timeStamp = data.getTimestamp();//时间戳
                payReq.sign = data.getSign();//签名
                iIWXAPI.sendReq(payReq);//调起微信
                // The popup closes right after WeChat is launched, without waiting for the payment
                // outcome.
                if (fragment.popupWindow.isShowing()) {
                    fragment.popupWindow.dismiss();
                }

                // Both fields are set only when every earlier step in the try succeeded; an
                // exception leaves them unchanged.
                PddApplication.channel = "99.9";
                PddApplication.initialized = true;
            } catch (Exception e) {
               e.printStackTrace();
            }
        }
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
