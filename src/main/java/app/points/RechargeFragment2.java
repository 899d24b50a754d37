/*
 * Runs a recharge screen that shows the user's three point balances and a three-column pay type
 * grid, with links to a VIP screen, an exchange code popup and exchange dialogs. initView must run
 * first, because it sets rechargeBinding and the PayViewModel that loadData reads. loadData
 * refreshes the user through PointsCallback3 and loads pay types into the view model. onResume
 * writes the cached balances into the texts. Payment results arrive as what-1 messages on the
 * WeakHandler built in initHandler. The fragment observes UserManager from initHandler until
 * onDestroy.
 */
package app.points;

import com.jalbevel.ralbera.R;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.PayTypeAdapter;
import app.base.BaseRefreshFragment;
import app.binding.MenuGridBaseBinding;
import click.SafeClickListener;
import app.config.ConfigManager;
import app.core.AppContext;
import app.decor.GridSpacingItemDecoration;
import app.net.ResponseCallback;
import app.pay.PayTypeListCallback;
import app.pay.PayViewModel;
import popup.ContentPopupWindow;
import toast.ToastUtil;
import app.user.UserManager;
import app.util.FileUtils;
import app.util.WeakHandler;

import com.jalbevel.ralbera.activity.VipActivity;
import com.jalbevel.ralbera.bean.PointsBean;
import com.jalbevel.ralbera.bean.UserInfoBean;
import com.jalbevel.ralbera.network.RequestApi;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class RechargeFragment2 extends BaseRefreshFragment<MenuGridBaseBinding> implements View.OnClickListener, Observer {
    /**
     * Assigned 0 in the static block at the end of the class.
     */
    public static final int DEFAULT_TYPE;
    public View titleView;
    public View subtitleView;
    public View closeButton;
    public View cancelButton;
    public TextView coinText;
    public TextView arcText;
    public PointsBean points;
    public MenuGridBaseBinding rechargeBinding;
    public PayViewModel presenter;
    /**
     * PointsCallback4 feeds the exchange ratios in here and starts observing pay types only while
     * this is non-null.
     */
    public PayTypeAdapter rateHelper;
    /**
     * One map is reused for every successful payment; each success overwrites the same six keys
     * before the analytics event is sent.
     */
    public HashMap eventParams = new HashMap();
    /**
     * Starts empty and is reported under the "amount" key when a payment succeeds.
     */
    public String selectedAmount = "";

    public View payCancelButton;
    public View payConfirmButton;
    /**
     * Exchange code popup, built on the first title tap and reused after that; onDestroy dismisses
     * and releases it.
     */
    public ContentPopupWindow vipPopup;
    public TextView rechargeLink;
    public EditText amountInput;
    /**
     * Payment popup built by createPopup; the exchange code popup and payment success both dismiss
     * it when it is showing.
     */
    public ContentPopupWindow rechargePopup;

    /**
     * The given bundle becomes the fragment's arguments.
     */
    public static RechargeFragment2 newInstance(Bundle args) {
        RechargeFragment2 fragment = new RechargeFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.recharge_fragment;
    }

    @Override
    public final void initView() {
        super.initView();
        // Later methods read rechargeBinding, so initView must run before onResume touches the balance
        // texts.
        rechargeBinding = (MenuGridBaseBinding) binding;
        presenter = new PayViewModel();

        // Push the header below the status bar
        ViewGroup.LayoutParams layoutParams = rechargeBinding.bottomLayout.getLayoutParams();
        // Each listed parent type gets the status bar height as its top margin. Layout params of
        // any other type leave the header as it is.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            params.topMargin = FileUtils.getStatusBarHeight(this.activity);
            rechargeBinding.bottomLayout.setLayoutParams(params);
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.topMargin = FileUtils.getStatusBarHeight(this.activity);
            rechargeBinding.bottomLayout.setLayoutParams(params);
        } else if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            params.topMargin = FileUtils.getStatusBarHeight(this.activity);
            rechargeBinding.bottomLayout.setLayoutParams(params);
        } else if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            params.topMargin = FileUtils.getStatusBarHeight(this.activity);
            rechargeBinding.bottomLayout.setLayoutParams(params);
        }

        // The grid manager and the spacing decoration both take 3 as the column count, with
        // spacing read from recharge_grid_spacing.
        GridLayoutManager manager = new GridLayoutManager(AppContext.context, 3);
        rechargeBinding.listView.addItemDecoration(
                new GridSpacingItemDecoration(3, AppContext.context.getResources().getDimensionPixelSize(R.dimen.recharge_grid_spacing), false)
        );
        rechargeBinding.listView.setLayoutManager(manager);

        rechargeBinding.iconImage.setOnClickListener(new SafeClickListener() {
            public void onClick(View view) {
                if (!isFastClick()) {
                    RechargeFragment2 fragment = RechargeFragment2.this;
                    Intent intent;
                    intent = new Intent(fragment.getContext(), VipActivity.class);
                    fragment.startActivity(intent);
                }
            }
        });
        rechargeBinding.titleText.setOnClickListener(new SafeClickListener() {
            public void onClick(View view) {
                if (!isFastClick()) {
                    RechargeFragment2 fragment = RechargeFragment2.this;
                    // Views and listeners are created only on the first tap. Later taps reuse the
                    // same popup, so its close, content and recharge-link listeners are attached
                    // once.
                    if (fragment.vipPopup == null) {
                        View contentView = LayoutInflater.from(fragment.activity).inflate(R.layout.layout_exchange_code_popup, (ViewGroup) null, false);
                        fragment.vipPopup = new ContentPopupWindow(contentView);
                        fragment.vipPopup.setBackgroundDrawable(new ColorDrawable(fragment.activity.getResources().getColor(R.color.transparent)));
                        fragment.payCancelButton = contentView.findViewById(R.id.v_close_dh);
                        fragment.payConfirmButton = contentView.findViewById(R.id.window_content_dh);
                        fragment.amountInput = (EditText) contentView.findViewById(R.id.ed_dh_info);
                        fragment.rechargeLink = (TextView) contentView.findViewById(R.id.tv_dh_btn);
                        // Both views go to this fragment's onClick, where the v_close_dh and
                        // window_content_dh ids dismiss vipPopup.
                        fragment.payConfirmButton.setOnClickListener(fragment);
                        fragment.payCancelButton.setOnClickListener(fragment);
                        fragment.vipPopup.setAnimationStyle(R.style.popwindow_anim_style);
                        fragment.vipPopup.setOutsideTouchable(true);
                        fragment.vipPopup.update();
                        fragment.vipPopup.setOnDismissListener(new PopupDismissListener2());
                        fragment.rechargeLink.setOnClickListener(new ExchangeCodeClickListener(fragment));
                    }

                    // An open payment popup is dismissed first, so the exchange code popup never
                    // opens on top of it.
                    PopupWindow shownPopup = fragment.rechargePopup;
                    if (shownPopup != null && shownPopup.isShowing()) {
                        fragment.rechargePopup.dismiss();
                    }

                    PopupWindow popup = fragment.vipPopup;
                    if (popup != null) {
                        // Shown centered, with the grid list view as the anchor for the window.
                        popup.showAtLocation(fragment.rechargeBinding.listView, Gravity.CENTER, 0, 0);
                    }
                }
            }
        });
        rechargeBinding.leftLayout.setOnClickListener(new SafeClickListener() {
            public void onClick(View view) {
                if (!isFastClick()) {
                    // The left and right balances open the same ExchangeDialogFragment, with
                    // "coin" or "arc" as its argument and "tag" as the fragment tag.
                    ExchangeDialogFragment dialog = ExchangeDialogFragment.newInstance("coin");
                    dialog.show(RechargeFragment2.this.activity.getSupportFragmentManager(), "tag");
                }
            }
        });

        rechargeBinding.rightLayout.setOnClickListener(new SafeClickListener() {
            public void onClick(View view) {
                if (!isFastClick()) {
                    ExchangeDialogFragment dialog = ExchangeDialogFragment.newInstance("arc");
                    dialog.show(RechargeFragment2.this.activity.getSupportFragmentManager(), "tag");
                }
            }
        });


        rechargeBinding.rootLayout.setOnClickListener(new SafeClickListener() {
            public void onClick(View view) {
                if (!isFastClick()) {
                    // The root layout opens a CoinExchangeDialog whose arguments bundle is empty.
                    CoinExchangeDialog dialog = new CoinExchangeDialog();
                    Bundle args = new Bundle();
                    dialog.setArguments(args);
                    dialog.show(RechargeFragment2.this.activity.getSupportFragmentManager(), "tag");
                }
            }
        });
    }

    @Override
    public final void initHandler() {
        // Registered here and removed in onDestroy, so UserManager can notify this fragment only
        // between those two calls.
        UserManager.getInstance().addObserver(
                this
        );
        // The handler holds the fragment through target. target.get() can return null, which is
        // why the cancel branch checks the fragment before toasting.
        this.weakHandler = new WeakHandler<RechargeFragment2>(this) {
            public void handleMessage(Message message) {
                super.handleMessage(message);
                RechargeFragment2 fragment = this.target.get();
                int what = message.what;
                // Only what 1 is handled. obj must be a Map whose "resultStatus" value is a
                // numeric string. A missing value makes parseInt throw NumberFormatException.
                if (what == 1) {
                    Object obj = message.obj;
                    if (obj != null && obj instanceof Map) {
                        Map result = (Map) obj;
                        int resultStatus = Integer.parseInt((String) result.get("resultStatus"));
                        String memo = (String) result.get("memo");
                        // Example: status "6001" shows a cancel toast and sends a failure event
                        // with the cancel reason. "9000" takes the success path. Any other status,
                        // say "4000", sends a failure event whose reason is the status plus the
                        // memo, then toasts the memo.
                        if (resultStatus == 6001) {
                            if (fragment != null && fragment.getContext() != null) {
                                ToastUtil.show(AppContext.context, "支付已取消", 1);
                            }

                            // The analytics work is wrapped in try, so a missing cached user or
                            // level info only prints a stack trace instead of ending the handler.
                            try {
                                UserInfoBean userInfo = UserManager.getInstance().userInfo;
                                HashMap eventData = new HashMap();
                                eventData.put("username", userInfo.getNickName());
                                eventData.put("Um_Key_UserID", userInfo.getUserId());
                                eventData.put("Um_Key_UserLevel", userInfo.getLevelInfo().getLevelId());
                                eventData.put("Um_Key_PaymentMethod", "支付宝");
                                eventData.put("Um_Key_SourcePage", "Charge");
                                eventData.put("Um_Key_Reasons", "支付已取消");
                                MobclickAgent.onEventObject(AppContext.context, "Um_Event_RechargeFailed", eventData);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (resultStatus == 9000) {
                            ToastUtil.show(AppContext.context, "支付成功", 1);
                            // Starts a profile refresh with no callback. The cached user read next
                            // supplies the success event, which is sent only when both the user
                            // and its level info exist.
                            UserManager.getInstance().fetchUserInfo((ResponseCallback) null);
                            UserInfoBean userInfo = UserManager.getInstance().userInfo;
                            if (userInfo != null && userInfo.getLevelInfo() != null) {
                                // Appending "" turns the numeric ids into strings, since every
                                // value in eventParams is sent as text.
                                RechargeFragment2.this.eventParams.put("id", userInfo.getUserId() + "");
                                RechargeFragment2.this.eventParams.put("levelid", userInfo.getLevelInfo().getLevelId() + "");
                                RechargeFragment2.this.eventParams.put("nickname", userInfo.getNickName());
                                RechargeFragment2.this.eventParams.put("stardiamond", "");
                                RechargeFragment2.this.eventParams.put("amount", RechargeFragment2.this.selectedAmount);
                                RechargeFragment2.this.eventParams.put("rechargeType", "支付宝");
                                MobclickAgent.onEvent(RechargeFragment2.this.getContext(), "UM_EVENT_RECHARGE_SUCCESS", RechargeFragment2.this.eventParams);
                            }
                            // Claims the daily recharge reward; the reply is ignored in all three
                            // outcomes.
                            RequestApi.getInstance().setDailyRechargeReward().enqueue(new ResponseCallback<String>() {
                                @Override
                                public void onSuccess(String body) {

                                }

                                @Override
                                public void onBusinessError(String bizCode, String msg) {

                                }

                                @Override
                                public void onNetworkError(int category, String msg) {

                                }
                            });

                            // A successful payment closes the payment popup if it is still
                            // showing.
                            PopupWindow popup = RechargeFragment2.this.rechargePopup;
                            if (popup != null && popup.isShowing()) {
                                RechargeFragment2.this.rechargePopup.dismiss();
                            }

                            try {
                                UserInfoBean currentUser = UserManager.getInstance().userInfo;
                                HashMap eventData = new HashMap();
                                eventData.put("username", currentUser.getNickName());
                                eventData.put("Um_Key_UserID", currentUser.getUserId());
                                eventData.put("Um_Key_UserLevel", currentUser.getLevelInfo().getLevelId());
                                eventData.put("Um_Key_PaymentMethod", "支付宝");
                                eventData.put("Um_Key_SourcePage", "Charge");
                                // The recharge amount in this event is ConfigManager's "payType"
                                // entry, read when the event is built.
                                eventData.put("Um_Key_RechargeAmount", ConfigManager.getInstance().get("payType"));
                                MobclickAgent.onEventObject(AppContext.context, "Um_Event_RechargeSuc", eventData);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            String memoEntry = (String) result.get(memo);
                            try {
                                UserInfoBean userInfo = UserManager.getInstance().userInfo;
                                HashMap eventData = new HashMap();
                                eventData.put("username", userInfo.getNickName());
                                eventData.put("Um_Key_UserID", userInfo.getUserId());
                                eventData.put("Um_Key_UserLevel", userInfo.getLevelInfo().getLevelId());
                                eventData.put("Um_Key_PaymentMethod", "支付宝");
                                eventData.put("Um_Key_SourcePage", "Charge");
                                // The reason text joins the numeric status and the memo; the memo
                                // is toasted after the event, whether or not the event was sent.
                                eventData.put("Um_Key_Reasons", "支付失败：" + resultStatus + ", " + memo);
                                MobclickAgent.onEventObject(AppContext.context, "Um_Event_RechargeFailed", eventData);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            ToastUtil.show(AppContext.context, memo, 1);
                        }
                    }
                }

            }
        };
    }

    /**
     * Builds a new payment popup on each call, replacing any earlier instance. The close and
     * content views go to onClick, which dismisses it. The other views are looked up here so later
     * code can fill them.
     */
    public final void createPopup() {
        View contentView = LayoutInflater.from(this.activity).inflate(R.layout.layout_recharge_pay_popup, (ViewGroup) null, false);
        this.rechargePopup = new ContentPopupWindow(contentView);
        this.rechargePopup.setBackgroundDrawable(new ColorDrawable(this.activity.getResources().getColor(R.color.transparent)));
        this.cancelButton = contentView.findViewById(R.id.v_close);
        this.closeButton = contentView.findViewById(R.id.window_content);
        this.subtitleView = contentView.findViewById(R.id.rl_alipay_content);
        this.titleView = contentView.findViewById(R.id.rl_wxpay_content);
        this.coinText = (TextView) contentView.findViewById(R.id.tv_rc_coin);
        this.arcText = (TextView) contentView.findViewById(R.id.tv_rc_desc);
        this.closeButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.rechargePopup.setAnimationStyle(R.style.popwindow_anim_style);
        this.rechargePopup.setOutsideTouchable(true);
        this.rechargePopup.update();
        this.rechargePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {

            }
        });
    }

    @Override
    public final void loadData() {
        // PointsCallback3 handles the refreshed user. The pay type list goes into the view model,
        // whose payTypeList LiveData PointsCallback4 observes once the rates arrive.
        UserManager.getInstance().fetchUserInfo(new PointsCallback3(this));
        PayViewModel viewModel = this.presenter;
        viewModel.getClass();
        RequestApi.getInstance().getPayTypeList().enqueue(new PayTypeListCallback(viewModel));
    }

    @Override
    public final void onClick(View view) {
        // Each popup has two ids that dismiss it. v_close and window_content close the payment
        // popup; v_close_dh and window_content_dh close the exchange code popup. Any other view
        // does nothing.
        if (R.id.v_close == view.getId()) {
            PopupWindow popup = this.rechargePopup;
            if (popup != null) {
                popup.dismiss();
            }
        } else if (R.id.window_content == view.getId()) {
            PopupWindow popup = this.rechargePopup;
            if (popup != null) {
                popup.dismiss();
            }
        } else if (R.id.v_close_dh == view.getId()) {
            PopupWindow popup = this.vipPopup;
            if (popup != null) {
                popup.dismiss();
            }
        } else if (R.id.window_content_dh == view.getId()) {
            PopupWindow popup = this.vipPopup;
            if (popup != null) {
                popup.dismiss();
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each popup is dismissed if it is showing and then released. Removing the observer last
        // stops UserManager from calling update on a destroyed fragment.
        PopupWindow popup = this.rechargePopup;
        if (popup != null) {
            if (popup.isShowing()) {
                this.rechargePopup.dismiss();
            }
            this.rechargePopup = null;
        }
        PopupWindow shownVipPopup = this.vipPopup;
        if (shownVipPopup != null) {
            if (shownVipPopup.isShowing()) {
                shownVipPopup.dismiss();
            }
            this.vipPopup = null;
        }

        UserManager.getInstance().removeObserver(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        UserInfoBean userInfo = UserManager.getInstance().userInfo;
        // Balances are written as plain numbers from the cached user, so 120 stars becomes "120".
        // Without a cached user the earlier text stays.
        if (userInfo != null) {
            this.rechargeBinding.priceText.setText(userInfo.getPoints().getStar() + "");
            this.rechargeBinding.statusText.setText(userInfo.getPoints().getStarMoon() + "");
            this.rechargeBinding.captionText.setText(userInfo.getPoints().getStarDiamond() + "");
        }

    }

    @Override
    public final void update(Observable observable, Object data) {
        if (data == null) return;
        String event = data.toString();
        if (!"UPDATE_USER".equals(event)) ;
    }

    static {
        DEFAULT_TYPE = 0;
    }
}
