/*
 * Shows a recharge calendar and a gift progress bar for the event whose code is the second entry
 * of the configured VIP events tab bar, and takes payment for a chosen calendar day. initView
 * binds the calendar grid, reads the tab bar list, loads data and wires the click listeners;
 * loadCalendarData refreshes the calendar, progress, description, total and gift grid from the
 * server. showPayPopup builds one reusable popup whose Alipay and WeChat buttons post the event
 * code and calendar id to the payment endpoints. payHandler processes an Alipay result map sent as
 * message 1, a WeChat result arrives as an EventBus event, and both success paths reload the data
 * and toast selectedBean's coin count.
 */
package com.jalbevel.ralbera.fragment;

import okhttp3.RequestBody;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.RechargeCalendarAdapter;
import adapter.GiftAdapter;
import app.game.listener.ViewClickDispatcher;
import app.net.AppConfigManager;
import app.net.ResponseCallback;
import app.points.AliPayCallback2;
import app.points.DismissClickListener2;
import app.points.PopupDismissListener;
import app.points.RechargeDaySelectListener;
import app.points.ViewClickHandler;
import app.points.WxPayCallback2;

import butterknife.BindView;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.AppEvent;
import com.jalbevel.ralbera.bean.DailyRechargeCalendarBean;
import com.jalbevel.ralbera.bean.ProgressNodeBean;
import com.jalbevel.ralbera.bean.RechargeCalendarListBean;
import com.jalbevel.ralbera.bean.UserInfoBean;
import com.jalbevel.ralbera.network.RequestApi;
import com.dalvivia.common.config.bean.VipEventsTabBar;
import com.umeng.analytics.MobclickAgent;

import click.SafeClickListener;
import app.core.AppContext;
import app.user.UserManager;
import app.config.ConfigManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import base.BaseFragment;
import toast.ToastUtil;
import popup.ContentPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class VipTwoFragment extends BaseFragment {

    /**
     * Constant that VipTwoGiftClickListener copies into a local.
     */
    public static final int pageIndex = 0;
    /**
     * The annotated views are assigned by VipTwoFragment_ViewBinding from the fragment's layout.
     */
    @BindView(R.id.rv_calendar)
    public RecyclerView rvCalendar;
    @BindView(R.id.rv_gift)
    public RecyclerView rvGift;
    @BindView(R.id.tv_des)
    public TextView tvDes;
    @BindView(R.id.pb_progressbar)
    public ProgressBar pb_progressbar;

    @BindView(R.id.tv_buy)
    public TextView tvBuy;
    @BindView(R.id.tv_recharge)
    public TextView tvRecharge;
    @BindView(R.id.tv_all_coin)
    public TextView tvAllCoin;

    /**
     * Raw map reused across payments; its keys are overwritten on each Alipay success before it is
     * sent to MobclickAgent.
     */
    public HashMap statisticsParams = new HashMap();

    /**
     * Replaced wholesale on each successful load; the adapter starts out holding this empty list.
     */
    public List<RechargeCalendarListBean> calendarList = new ArrayList<>();
    /**
     * Overwritten from config in initView; index 1 supplies the event code and popup title, so the
     * config needs at least two entries or get(1) throws.
     */
    public List<VipEventsTabBar> tabBars = new ArrayList<>();
    public List<ProgressNodeBean> giftList = new ArrayList<>();
    /**
     * Created on the first showPayPopup call and reused afterwards, together with the view fields
     * below.
     */
    public ContentPopupWindow popupWindow;

    public View wechatPayView;     // 弹窗中的微信支付按钮
    public View alipayPayView;      // 弹窗中的支付宝支付按钮
    public TextView coinCountText; // 弹窗中的星钻数量文本
    public RechargeCalendarAdapter calendarAdapter;
    /**
     * The day last passed to showPayPopup; both payment-success toasts read its coin count.
     */
    public RechargeCalendarListBean selectedBean;

    public View closeView;
    /**
     * Recreated on every successful load, with its claim listener attached again.
     */
    public GiftAdapter giftListAdapter;

    /**
     * Delivered on the main thread, and only while registered, which is from initView until
     * onDestroy; data is reloaded before the toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayResult(AppEvent.WxPayInfo event) {
        loadCalendarData();
        ToastUtil.show(AppContext.context, selectedBean.getCoin() + "星钻支付成功");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_vip_two;
    }

    /**
     * Order matters: the adapter must exist and tabBars must be read before loadCalendarData,
     * because its request uses tabBars.get(1) and its reply calls calendarAdapter.setData.
     */
    @Override
    public final void initView() {
        EventBus.getDefault().register(this);
        // Seven fixed columns per row for the calendar days.
        rvCalendar.setLayoutManager(new GridLayoutManager(getContext(), 7, RecyclerView.VERTICAL, false));
        calendarAdapter = new RechargeCalendarAdapter(calendarList);
        rvCalendar.setAdapter(calendarAdapter);

        tabBars = AppConfigManager.getInstance().config.getVipEventsTabBar();
        loadCalendarData();

        // Day taps go to RechargeDaySelectListener, which receives this fragment.
        calendarAdapter.setOnItemClickListener(new RechargeDaySelectListener(this));

        tvBuy.setOnClickListener(new ViewClickHandler(this, 1));
        tvRecharge.setOnClickListener(new ViewClickDispatcher(this, 4));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so no event reaches a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the fragment.
     */
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value, or whose obj is not a Map, are ignored.
            if (msg.what == 1) {
                if (msg.obj != null && msg.obj instanceof Map) {
                    Map<String, String> alipayResultMap = (Map<String, String>) msg.obj;
                    // Throws NumberFormatException if resultStatus is missing or not numeric.
                    int resultStatus = Integer.parseInt(alipayResultMap.get("resultStatus"));
                    String result = alipayResultMap.get("memo");
                    //支付成功
                    if (resultStatus == 9000) {
                        ToastUtil.show(AppContext.context, selectedBean.getCoin() + "星钻支付成功");
                        // The user info read below is whatever UserManager holds at this moment.
                        UserManager.getInstance().fetchUserInfo(null);
                        loadCalendarData();
                        UserInfoBean userInfoBean = UserManager.getInstance().userInfo;
                        statisticsParams.put("id", "" + userInfoBean.getUserId());
                        statisticsParams.put("levelid", "" + userInfoBean.getLevelInfo().getLevelId());
                        statisticsParams.put("nickname", userInfoBean.getNickName());
                        statisticsParams.put("stardiamond", "" + selectedBean.getCoin());
                        // The reported amount is this fixed string whatever day was selected; only
                        // the coin count comes from selectedBean.
                        statisticsParams.put("amount", "29.9");
                        statisticsParams.put("rechargeType", "支付宝");
                        MobclickAgent.onEvent(getContext(), "UM_EVENT_RECHARGE_SUCCESS", statisticsParams);
                        //支付成功后提交后台进行奖励
                        RequestApi.getInstance().setDailyRechargeReward().enqueue(new DailyRewardCallback());
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        //友盟统计-支付成功
                        try {
                            UserInfoBean userInfo = UserManager.getInstance().userInfo;
                            Map<String, Object> map = new HashMap<>();
                            map.put("username",userInfo .getNickName() ); //用户名
                            map.put("Um_Key_UserID", userInfo.getUserId());
                            map.put("Um_Key_UserLevel", userInfo.getLevelInfo().getLevelId());
                            map.put("Um_Key_PaymentMethod", "支付宝"); //	支付方式（支付宝、微信支付、应用内支付）
                            map.put("Um_Key_SourcePage", "Charge");  //跳转页面
                            // The amount here is read from the payType config key rather than from
                            // the selected day.
                            map.put("Um_Key_RechargeAmount",ConfigManager.getInstance().get("payType")); //支付金额
                            MobclickAgent.onEventObject(AppContext.context, "Um_Event_RechargeSuc", map);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        //支付取消
                    } else if (resultStatus == 6001) {
                        ToastUtil.show(AppContext.context, "支付已取消", Toast.LENGTH_LONG);
                        //支付失败记录
                        try {
                            UserInfoBean userInfo = UserManager.getInstance().userInfo;
                            Map<String, Object> map = new HashMap<>();
                            map.put("username",userInfo .getNickName() ); //用户名
                            map.put("Um_Key_UserID", userInfo.getUserId());
                            map.put("Um_Key_UserLevel", userInfo.getLevelInfo().getLevelId());
                            map.put("Um_Key_PaymentMethod", "支付宝"); //	支付方式（支付宝、微信支付、应用内支付）
                            map.put("Um_Key_SourcePage", "Charge");  //跳转页面
                            map.put("Um_Key_Reasons", "支付已取消"); //原因
                            MobclickAgent.onEventObject(AppContext.context, "Um_Event_RechargeFailed", map);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        String failReason = alipayResultMap.get(result);
                        //支付失败记录
                        try {
                            UserInfoBean userInfo = UserManager.getInstance().userInfo;
                            Map<String, Object> map = new HashMap<>();
                            map.put("username",userInfo .getNickName() ); //用户名
                            map.put("Um_Key_UserID", userInfo.getUserId());
                            map.put("Um_Key_UserLevel", userInfo.getLevelInfo().getLevelId());
                            map.put("Um_Key_PaymentMethod", "支付宝"); //	支付方式（支付宝、微信支付、应用内支付）
                            map.put("Um_Key_SourcePage", "Charge");  //跳转页面
                            // For example, status 1234 with memo abc is recorded as "支付失败：1234,
                            // abc".
                            map.put("Um_Key_Reasons", "支付失败："+resultStatus+", "+result); //原因
                            MobclickAgent.onEventObject(AppContext.context, "Um_Event_RechargeFailed", map);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ToastUtil.show(AppContext.context, result, Toast.LENGTH_LONG);
                    }
                }
            }
        }
    };


    /**
     * 显示支付弹窗
     */
    @SuppressLint("ResourceType")
    public final void showPayPopup(RechargeCalendarListBean bean, int position) {
        // Stored first so the payment result paths toast this day's coin count.
        selectedBean = bean;

        // The popup and its views are built once and reused; the coin count is set on every show.
        if (popupWindow == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View popupView = inflater.inflate(R.layout.popup_vip_pay, null, false);
            popupWindow = new ContentPopupWindow(popupView);
            // A transparent background drawable lets the popup be dismissed by an outside touch,
            // which is enabled below.
            popupWindow.setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
            closeView = popupView.findViewById(R.id.tv_close);
            wechatPayView = popupView.findViewById(R.id.cl_wechat_pay);
            alipayPayView = popupView.findViewById(R.id.cl_alipay_pay);
            coinCountText = popupView.findViewById(R.id.tv_coin_count);
            TextView coinText = popupView.findViewById(R.id.tv_coin);
            TextView dialogTitleText = popupView.findViewById(R.id.tv_dialog_title);
            // The title is set only when the popup is built, so later config changes do not update
            // it.
            dialogTitleText.setText(tabBars.get(1).getName());

            closeView.setOnClickListener(new DismissClickListener2(this));

            // 设置动画
            popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
            // 设置外部可触摸
            popupWindow.setOutsideTouchable(true);
            // 更新弹窗
            popupWindow.update();
            // 设置隐藏监听
            popupWindow.setOnDismissListener(new PopupDismissListener());
        }

        if (popupWindow != null) {
            // Refreshed on every show; a day worth 60 coins displays "60".
            coinCountText.setText(bean.getCoin() + "");
            popupWindow.showAtLocation(rvCalendar, Gravity.CENTER, 0, 0);
            // Both listeners are replaced on each show so their closures capture the current bean;
            // otherwise a tap would pay for the day shown previously.
            if (alipayPayView != null) {
                alipayPayView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A request is sent only when isFastClick, inherited from
                        // SafeClickListener, returns false.
                        if (!isFastClick()) {
                            if (bean != null) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("eventCode", tabBars.get(1).getCode());
                                // The JSON body holds eventCode from tab bar entry 1 and this
                                // day's rechargeCalendarId.
                                params.put("rechargeCalendarId", bean.getRechargeCalendarId());
                                RequestBody requestBody = AppConfigManager.getInstance().createJsonBody(params);
                                // AliPayCallback2 receives this fragment to handle the order
                                // reply.
                                RequestApi.getInstance().payAliPayment(requestBody).enqueue(new AliPayCallback2(VipTwoFragment.this));
                            }
                        }
                    }
                });
            }

            if (wechatPayView != null) {
                wechatPayView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isFastClick()) {
                            // Builds the same body as the Alipay button but posts it to the WeChat
                            // endpoint, with WxPayCallback2 handling the reply.
                            Map<String, Object> params = new HashMap<>();
                            params.put("eventCode", tabBars.get(1).getCode());
                            params.put("rechargeCalendarId", bean.getRechargeCalendarId());
                            RequestBody requestBody = AppConfigManager.getInstance().createJsonBody(params);
                            RequestApi.getInstance().payWechatPayment(requestBody).enqueue(new WxPayCallback2(VipTwoFragment.this));
                        }
                    }
                });
            }
        }
    }


    public final void loadCalendarData() {
        // Fetches by the event code of tab bar entry 1; both error callbacks are empty, so a
        // failed load leaves the current views unchanged.
        RequestApi.getInstance().getCalendarData(tabBars.get(1).getCode())
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        DailyRechargeCalendarBean bean = (DailyRechargeCalendarBean) response;
                        // The fragment's list reference is replaced with the server list, which is
                        // then handed to the adapter.
                        calendarList = bean.getRechargeCalendar();
                        calendarAdapter.setData(calendarList);
                        // Max is set before progress because ProgressBar clamps progress to the
                        // current max: with an old max of 100 and a new max of 300, setting
                        // progress 250 first would leave it at 100.
                        pb_progressbar.setMax(bean.getProgress().getMaxProgress());
                        pb_progressbar.setProgress(bean.getProgress().getCurrentProgress());
                        giftList = bean.getProgress().getProgressNode();
                        tvDes.setText(bean.getEventContent());
                        // The total is shown with the unit 个 appended, e.g. 120 becomes "120个".
                        tvAllCoin.setText(bean.getTotalStarDiamond()+"个");
                        // One column per gift node keeps all nodes in a single row. An empty node
                        // list still gets a span count of 1, the minimum GridLayoutManager accepts.
                        rvGift.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, giftList.size()), RecyclerView.VERTICAL, false));
                        giftListAdapter = new GiftAdapter(giftList);
                        rvGift.setAdapter(giftListAdapter);

                        giftListAdapter.setOnItemChildClickListener(new VipTwoGiftClickListener(VipTwoFragment.this));
                        // Passes the same list the adapter was just constructed with.
                        giftListAdapter.setData(giftList);
                    }

                    @Override
                    public void onBusinessError(String errorCode, String message) {
                    }

                    @Override
                    public void onNetworkError(int errorCode, String message) {
                    }
                });
    }
}
