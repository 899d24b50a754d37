/*
 * Shows a recharge calendar in a seven-column grid and a row of gifts, one per progress node. Both
 * are filled by loadCalendarData from a request keyed by the third configured tab bar's code.
 * showPopup opens a payment popup for one calendar item, and its buttons send Alipay or WeChat
 * payment requests carrying that item's calendar id. Payment outcomes return in two ways: Alipay
 * result maps arrive in payHandler, and WeChat success arrives as an EventBus event on the main
 * thread. Both paths reload the calendar and toast selectedItem's coin count, so selectedItem must
 * be set before a payment completes. EventBus registration in initData is paired with
 * unregistration in onDestroy.
 */
package com.jalbevel.ralbera.fragment;

import okhttp3.RequestBody;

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

import adapter.GiftAdapter;
import adapter.RechargeCalendarAdapter;

import app.game.listener.ViewClickDispatcher;

import app.net.AppConfigManager;
import app.net.ResponseCallback;

import app.points.AliPayCallback;
import app.points.DismissClickListener;
import app.points.RechargeCalendarClickListener;
import app.points.WechatPayCallback;

import click.SafeClickListener;

import app.core.AppContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.user.UserManager;

import app.config.ConfigManager;

import toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import base.BaseFragment;

import popup.ContentPopupWindow;

public class VipThreeFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    public RecyclerView rvCalendar;
    @BindView(R.id.rvGift)
    public RecyclerView rvGift;
    @BindView(R.id.tv_des)
    public TextView tvDes;
    /**
     * Reused across successful payments, so each success overwrites the same keys instead of
     * building a new map.
     */
    public HashMap eventParams = new HashMap();
    @BindView(R.id.pb_progressbar)
    public ProgressBar pb_progressbar;
    @BindView(R.id.tv_buy)
    public TextView tvBuy;
    @BindView(R.id.tv_join)
    public TextView tvRecharge;
    @BindView(R.id.tv_all_coin)
    public TextView tvAllCoin;
    public RechargeCalendarAdapter calendarAdapter;
    /**
     * Read by the success toasts and the Alipay success analytics; it is not set in showPopup.
     */
    public RechargeCalendarListBean selectedItem;
    /**
     * Replaced by the server list on each successful load, so the adapter's initial empty list is
     * only a placeholder.
     */
    public List<RechargeCalendarListBean> calendarList = new ArrayList<>();
    public List<VipEventsTabBar> tabBars = new ArrayList<>();
    /**
     * Created lazily by showPopup. closeView, alipayView, wechatPayView and coinText are assigned
     * only in the same block, so they stay null until the first popup.
     */
    public ContentPopupWindow popupWindow;
    public View closeView;
    public View alipayView;
    public View wechatPayView;
    public List<ProgressNodeBean> progressNodes = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_vip_three;
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Subscribed on the main thread, so it can touch views directly. It reloads the calendar
     * before showing the toast, and it throws if selectedItem is still null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayInfo(AppEvent.WxPayInfo message) {
        loadCalendarData();
        ToastUtil.show(AppContext.context, selectedItem.getCoin() + "星钻支付成功");
    }

    @Override
    public final void initData() {
        // Seven cells per row, laid out vertically.
        rvCalendar.setLayoutManager(new GridLayoutManager(getContext(), 7, GridLayoutManager.VERTICAL, false));
        // Registers before any request is sent; onDestroy removes the registration so events stop
        // reaching this fragment.
        EventBus.getDefault().register(this);
        calendarAdapter = new RechargeCalendarAdapter(calendarList);
        rvCalendar.setAdapter(calendarAdapter);
        // Must run before loadCalendarData, which reads index 2 of this list. The config must
        // therefore hold at least three tab bars, or get(2) throws IndexOutOfBoundsException.
        tabBars = AppConfigManager.getInstance().config.getVipEventsTabBar();
        loadCalendarData();
        calendarAdapter.setOnItemClickListener(new RechargeCalendarClickListener(this));
        tvBuy.setOnClickListener(new ViewClickDispatcher(this, 3));
        tvRecharge.setOnClickListener(new ViewClickDispatcher(this, 2));
    }

    // Receives the Alipay result map: resultStatus 9000 is success, 6001 is cancelled
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored, as are messages whose obj is not a
            // Map.
            if (msg.what == 1) {
                Object object = msg.obj;
                if (object != null && object instanceof Map) {
                    Map map = (Map) object;
                    // A missing or non-numeric resultStatus makes parseInt throw
                    // NumberFormatException out of handleMessage.
                    int resultCode = Integer.parseInt((String) map.get("resultStatus"));
                    String message = (String) map.get("memo");
                    // On success the steps run in this order: toast, user refresh, calendar
                    // reload, recharge analytics, reward request, popup dismissal, and finally the
                    // detailed analytics event.
                    if (resultCode == 9000) {
                        ToastUtil.show(AppContext.context, selectedItem.getCoin() + "星钻支付成功");
                        // The user is reloaded only on success.
                        UserManager.getInstance().fetchUserInfo(null);
                        loadCalendarData();
                        UserInfoBean userInfo = UserManager.getInstance().userInfo;
                        eventParams.put("id", userInfo.getUserId() + "");
                        eventParams.put("levelid", userInfo.getLevelInfo().getLevelId() + "");
                        eventParams.put("nickname", userInfo.getNickName());
                        eventParams.put("stardiamond", selectedItem.getCoin() + "");
                        eventParams.put("amount", "99.9");
                        eventParams.put("rechargeType", "支付宝");
                        MobclickAgent.onEvent(getContext(), "UM_EVENT_RECHARGE_SUCCESS", eventParams);
                        // The reward response is sent to RewardCallback, whose handlers do
                        // nothing.
                        RequestApi.getInstance().setDailyRechargeReward().enqueue(new RewardCallback());
                        // Dismisses only a popup that exists and is showing, so a result that
                        // arrives after the popup closed does nothing here.
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        // Wrapped so that a null user or level info, or a failure in the analytics
                        // library, is only printed and never escapes the handler.
                        try {
                            UserInfoBean userInfoBean = UserManager.getInstance().userInfo;
                            HashMap<String, Object> umengMap = new HashMap<>();
                            umengMap.put("username", userInfoBean.getNickName());
                            umengMap.put("Um_Key_UserID", userInfoBean.getUserId());
                            umengMap.put("Um_Key_UserLevel", userInfoBean.getLevelInfo().getLevelId());
                            umengMap.put("Um_Key_PaymentMethod", "支付宝");
                            umengMap.put("Um_Key_SourcePage", "Charge");
                            umengMap.put("Um_Key_RechargeAmount", ConfigManager.getInstance().get("payType"));
                            MobclickAgent.onEventObject(AppContext.context, "Um_Event_RechargeSuc", umengMap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (resultCode == 6001) {
                        ToastUtil.show(AppContext.context, "支付已取消", Toast.LENGTH_LONG);
                        try {
                            UserInfoBean userInfoBean = UserManager.getInstance().userInfo;
                            HashMap<String, Object> umengMap = new HashMap<>();
                            umengMap.put("username", userInfoBean.getNickName());
                            umengMap.put("Um_Key_UserID", userInfoBean.getUserId());
                            umengMap.put("Um_Key_UserLevel", userInfoBean.getLevelInfo().getLevelId());
                            umengMap.put("Um_Key_PaymentMethod", "支付宝");
                            umengMap.put("Um_Key_SourcePage", "Charge");
                            umengMap.put("Um_Key_Reasons", "支付已取消");
                            MobclickAgent.onEventObject(AppContext.context, "Um_Event_RechargeFailed", umengMap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        String msg1 = (String) map.get(message);
                        try {
                            UserInfoBean userInfoBean = UserManager.getInstance().userInfo;
                            HashMap<String, Object> umengMap = new HashMap<>();
                            umengMap.put("username", userInfoBean.getNickName());
                            umengMap.put("Um_Key_UserID", userInfoBean.getUserId());
                            umengMap.put("Um_Key_UserLevel", userInfoBean.getLevelInfo().getLevelId());
                            umengMap.put("Um_Key_PaymentMethod", "支付宝");
                            umengMap.put("Um_Key_SourcePage", "Charge");
                            umengMap.put("Um_Key_Reasons", "支付失败：" + resultCode + ", " + message);
                            MobclickAgent.onEventObject(AppContext.context, "Um_Event_RechargeFailed", umengMap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ToastUtil.show(AppContext.context, message, Toast.LENGTH_LONG);
                    }
                }
            }
        }
    };

    /**
     * The popup, its views and its title are created only on the first call. Later calls reuse
     * them and only rebind the coin text and pay buttons to the given item.
     */
    public final void showPopup(RechargeCalendarListBean item, int position) {
        if (popupWindow == null) {
            // Inflated with no parent, because the popup window hosts the view.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_recharge_pay_popup, null, false);
            popupWindow = new ContentPopupWindow(view);
            // A transparent background lets the popup's own layout supply the visible frame.
            popupWindow.setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
            closeView = (View) view.findViewById(R.id.close_icon);
            View titleView = (View) view.findViewById(R.id.type_icon);
            alipayView = (View) view.findViewById(R.id.alipay);
            wechatPayView = (View) view.findViewById(R.id.wechatpay);
            // Kept as a field so later calls can update the coin text without searching the popup
            // view again.
            coinText = (TextView) view.findViewById(R.id.coin_text);
            TextView tvPrice = (TextView) view.findViewById(R.id.price_text);
            TextView tvTitle = (TextView) view.findViewById(R.id.type_name);
            // The title comes from the same third tab bar whose code keys the calendar request and
            // the payment requests.
            tvTitle.setText(tabBars.get(2).getName());

            closeView.setOnClickListener(new DismissClickListener(this));
            popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
            popupWindow.setOutsideTouchable(true);
            // update applies the animation and outside-touch settings to the window just
            // configured.
            popupWindow.update();
        }

        if (popupWindow != null) {
            // Set before showing, so the popup never displays the previous item's coin count.
            coinText.setText(item.getCoin() + "");
            popupWindow.showAtLocation(rvCalendar, Gravity.CENTER, 0, 0);
            if (alipayView != null)
                alipayView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click that isFastClick reports as too quick sends no request.
                        if (!isFastClick()) {
                            if (item != null) {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("eventCode", tabBars.get(2).getCode());
                                params.put("rechargeCalendarId", item.getRechargeCalendarId());
                                // The event code and calendar id are sent as a JSON body, and the
                                // callback receives this fragment.
                                RequestBody jsonObject = AppConfigManager.getInstance().createJsonBody(params);
                                RequestApi.getInstance().payAliPayment(jsonObject).enqueue(new AliPayCallback(VipThreeFragment.this));
                            }
                        }
                    }
                });
            if (wechatPayView != null)
                wechatPayView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same request shape as the Alipay button, but sent to the WeChat payment
                        // endpoint.
                        if (!isFastClick()) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("eventCode", tabBars.get(2).getCode());
                            params.put("rechargeCalendarId", item.getRechargeCalendarId());
                            RequestBody jsonObject = AppConfigManager.getInstance().createJsonBody(params);
                            RequestApi.getInstance().payWechatPayment(jsonObject).enqueue(new WechatPayCallback(VipThreeFragment.this));

                        }
                    }
                });
        }
    }

    public final void loadCalendarData() {
        // The request is keyed by the third tab bar's code, so tabBars must already be loaded;
        // initData sets it first.
        RequestApi.getInstance().getCalendarData(tabBars.get(2).getCode())
                .enqueue(new ResponseCallback<DailyRechargeCalendarBean>() {
                    @Override
                    public void onSuccess(DailyRechargeCalendarBean bean) {
                        calendarList = bean.getRechargeCalendar();
                        // The maximum is set before the current value so the bar scales correctly;
                        // a max of 5 and a current value of 3 shows three fifths filled.
                        pb_progressbar.setMax(bean.getProgress().getMaxProgress());
                        pb_progressbar.setProgress(bean.getProgress().getCurrentProgress());
                        // The adapter receives the same list object that is stored in
                        // calendarList.
                        calendarAdapter.setData(calendarList);
                        progressNodes = bean.getProgress().getProgressNode();
                        //描述
                        tvDes.setText(bean.getEventContent());
                        //礼包一共
                        tvAllCoin.setText(bean.getTotalStarDiamond() + "个");
                        // One gift column per progress node. A list with zero nodes still gets
                        // one column, since GridLayoutManager rejects a span count of 0 with
                        // IllegalArgumentException.
                        rvGift.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, progressNodes.size()), GridLayoutManager.VERTICAL, false));
                        // A new adapter and click listener are built on every successful load,
                        // replacing the previous ones.
                        giftAdapter = new GiftAdapter(progressNodes);
                        rvGift.setAdapter(giftAdapter);
                        giftAdapter.setOnItemChildClickListener(new VipThreeGiftClickListener(VipThreeFragment.this));
                        giftAdapter.setData(progressNodes);
                    }

                    @Override
                    public void onBusinessError(String code , String msg) {
                    }

                    @Override
                    public void onNetworkError(int type , String errMsg) {
                    }
                });
    }

    /**
     * Replaced on each successful calendar load.
     */
    public GiftAdapter giftAdapter;
    public TextView coinText;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
