/*
 * Builds a login screen with three actions: a test login under a fixed user name, a WeChat
 * authorization login that waits for the user to accept the agreement, and a customer-service chat
 * page opened as a signed-out user. initHandler does all the setup once the binding exists. It
 * takes the shared WeChat API, registers a receiver for the WeChat refresh broadcast on the host
 * activity, creates the AgreementHelper when the host is a ConfigActivity, and attaches the three
 * click listeners. onDestroy unregisters that receiver, so the receiver field is the state shared
 * by setup and teardown.
 */
package app.points;

import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import app.agreement.AgreementHelper;
import app.base.BaseRefreshFragment;
import app.base.SchemeManager;
import app.binding.AgreementBinding;
import click.SafeClickListener;
import app.core.AppContext;
import app.net.AppConfigManager;
import app.net.ResponseCallback;
import okhttp3.RequestBody;
import toast.ToastUtil;
import app.user.UserLoginCallback;
import app.user.UserManager;
import app.util.FileUtils;

import com.alibaba.fastjson.JSON;
import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.KeUserBean;
import com.jalbevel.ralbera.bean.UserInfoBean;
import com.jalbevel.ralbera.network.RequestApi;
import com.dalvivia.common.config.ConfigActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;

public class LoginFragment extends BaseRefreshFragment<AgreementBinding> {
    public AgreementBinding loginBinding;
    public AgreementHelper agreementHelper;
    /**
     * Shared WeChat API taken from WxApiHolder in initHandler. The WeChat click handler uses it
     * both to check that WeChat is installed and to send the authorization request.
     */
    public IWXAPI wxApi;
    /**
     * Receiver registered on the host activity. It is kept in a field so it can be unregistered
     * when initHandler runs again or when the fragment is destroyed.
     */
    private WxRegisterReceiver wxRegisterReceiver;

    @Override
    public final int getLayoutId() {
        return R.layout.login_wx_fragment;
    }

    /**
     * Nothing is loaded up front; every request on this screen starts from a click.
     */
    @Override
    public final void loadData() {

    }

    @Override
    public final void onDestroy() {
        // The field is nulled after unregistering, so a second onDestroy does not unregister the
        // same receiver again. The platform throws IllegalArgumentException for a receiver that is
        // not registered.
        if (this.wxRegisterReceiver != null && this.activity != null) {
            this.activity.unregisterReceiver(this.wxRegisterReceiver);
            this.wxRegisterReceiver = null;
        }
        super.onDestroy();
        if (this.agreementHelper != null) {
            this.agreementHelper = null;
        }
    }

    @Override
    public final void initHandler() {
        this.loginBinding = (AgreementBinding) this.binding;
        this.wxApi = app.wx.WxApiHolder.getInstance().getApi();
        // Without this, a repeated initHandler would leave the earlier receiver registered next to
        // the new one.
        if (this.wxRegisterReceiver != null && this.activity != null) {
            this.activity.unregisterReceiver(this.wxRegisterReceiver);
        }
        // The receiver is given the fragment itself, so the broadcast handler can reach this
        // fragment's state.
        this.wxRegisterReceiver = new WxRegisterReceiver(this);
        this.activity.registerReceiver(this.wxRegisterReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        // The window call is skipped for a finishing activity, and any exception from it is
        // swallowed, so the rest of the setup still runs.
        try {
            if (this.activity != null && !this.activity.isFinishing()) {
                this.activity.getWindow().clearFlags(8192);
            }
        } catch (Exception e) {
        }

        // The helper is only built for a ConfigActivity host. The click listeners below return
        // early while it is null.
        if (this.activity != null && this.activity instanceof ConfigActivity) {
            this.agreementHelper = new AgreementHelper((ConfigActivity)this.activity, this.loginBinding.loginAgreementBinding, 1, 2);
        }

        // Each setup starts with the agreement unchecked, so the user must accept it again before
        // the WeChat login goes ahead.
        this.agreementHelper.setAgreed(false);
        this.loginBinding.hintText.setOnClickListener(new SafeClickListener() {
            public void onClick(View view) {
                if (!this.isFastClick()) {
                    if (LoginFragment.this.agreementHelper == null) {
                        return;
                    }
                    // Posts a test login for the fixed user name with a body encoded by
                    // AppConfigManager. UserLoginCallback receives the reply together with the
                    // UserManager. The inner callback opens the home screen on success and toasts
                    // the server or network message otherwise.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("username", "test_user");
                    RequestBody body = AppConfigManager.getInstance().createEncodedJsonBody(params);
                    UserManager userManager = UserManager.getInstance();
                    userManager.getClass();
                    RequestApi.getInstance().userTestLogin(body).enqueue(new UserLoginCallback(userManager, new ResponseCallback<UserInfoBean>() {
                        public void onSuccess(UserInfoBean userInfo) {
                            ToastUtil.show(AppContext.context, "登录成功");
                            SchemeManager.getInstance().openHome();
                        }

                        public void onBusinessError(String message, String detail) {
                            ToastUtil.show(AppContext.context, message);
                        }

                        public void onNetworkError(int code, String message) {
                            ToastUtil.show(AppContext.context, message);
                        }
                    }));
                }
            }
        });

        // 微信
        this.loginBinding.secondText.setOnClickListener(new SafeClickListener() {
            public void onClick(View view) {
                if (!this.isFastClick()) {
                    if (LoginFragment.this.agreementHelper == null) {
                        return;
                    }

                    // With the agreement accepted and WeChat installed, this shows a loading
                    // indicator and sends a SendAuth request with scope snsapi_userinfo. The
                    // authorization result comes back through the WeChat SDK, not through this
                    // listener.
                    if (LoginFragment.this.agreementHelper.agreed) {
                        boolean installed = false;
                        try {
                            // If the installation check throws, the stack trace is printed and
                            // installed stays false, so the user sees the not-installed toast.
                            installed = LoginFragment.this.wxApi.isWXAppInstalled();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (installed) {
                            LoginFragment.this.showLoading("登录中");
                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_login";
                            LoginFragment.this.wxApi.sendReq(req);
                            if (LoginFragment.this.handler != null) {
                                // Removing pending messages of what 2456 before sending one keeps
                                // at most a single such message queued, however many taps arrive.
                                LoginFragment.this.handler.removeMessages(2456);
                                LoginFragment.this.handler.sendEmptyMessage(2456);
                            }
                        } else {
                            ToastUtil.showRes(AppContext.context, R.string.share_wechat_not_installed);
                        }
                    } else {
                        // The same handler message is posted when the agreement is not accepted,
                        // followed by a toast asking the user to accept the user agreement and
                        // privacy policy.
                        if (LoginFragment.this.handler != null) {
                            LoginFragment.this.handler.removeMessages(2456);
                            LoginFragment.this.handler.sendEmptyMessage(2456);
                        }

                        ToastUtil.show(AppContext.context, "请先同意用户协议&隐私政策！");
                    }
                }
            }
        });

        //客服
        this.loginBinding.firstText.setOnClickListener(new SafeClickListener() {
            public void onClick(View view) {
                if (!this.isFastClick()) {
                    // The chat page gets an anonymous profile: a fixed display name, empty email,
                    // ID, VIP level, avatar and phone fields, and a source of "Android-" plus the
                    // OS version from FileUtils.
                    KeUserBean user = new KeUserBean();
                    user.set名称("未登录用户");
                    user.set邮箱("");
                    user.set用户ID("");
                    user.setVIP等级("");
                    user.setHead("");
                    user.set电话("");
                    user.set来源("Android-" + FileUtils.getOsVersion());

                    String template = "https://static.chat.example/chat.html?channelID=Android&customer={customer}&uniqueId={userId}";
                    // The bean's JSON text, URL-encoded twice (the web page decodes the whole URL once
                    // before loading), replaces {customer}, and {userId} becomes empty.
                    String url = template.replace("{customer}", Uri.encode(Uri.encode(JSON.toJSONString(user)))).replace("{userId}", "");
                    SchemeManager.getInstance().navigate(AppContext.context, url, "");
                }
            }
        });
    }
}
