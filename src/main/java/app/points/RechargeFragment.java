/*
 * Shows recharge options in a grid and turns Alipay payment results into toasts and analytics
 * events. initView sets up a grid with three columns in landscape or two in portrait, each with a
 * fixed scaled height. loadData observes the view model's pay-type list, then requests that list
 * through a callback built on the model. showPopup builds a confirm popup whose close and confirm
 * buttons both reach onClick and dismiss it. initHandler installs the weakHandler that handles
 * message what 1 carrying a result map, branching on resultStatus.
 */
package app.points;

import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.PayTypeAdapter;
import app.base.BaseRefreshFragment;
import app.binding.RecyclerRootBaseBinding;
import app.config.ConfigManager;
import app.core.AppContext;
import app.decor.GridSpacingItemDecoration;
import screen.ScreenAdapter;
import toast.ToastUtil;
import app.user.UserManager;
import app.util.ScreenUtils;
import app.util.WeakHandler;
import app.pay.PayTypeListCallback;
import app.pay.PayViewModel;
import popup.ContentPopupWindow;
import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.UserInfoBean;
import com.jalbevel.ralbera.network.RequestApi;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

// 充值页：展示充值档位列表并处理支付宝支付结果
public class RechargeFragment extends BaseRefreshFragment<RecyclerRootBaseBinding> implements View.OnClickListener {
    public View closeView;
    public RecyclerRootBaseBinding rechargeBinding;
    public View moreView;
    public View marketingView;
    /**
     * Assigned only by showPopup and cleared in onDestroy; it stays null until showPopup runs, and
     * every use below checks for null first.
     */
    public ContentPopupWindow popupWindow;
    public View confirmView;
    public TextView starText;
    public TextView starMoonText;
    public PayViewModel viewModel;
    public PayTypeAdapter adapter;
    public static final int INITIAL_STATE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.widget_game_recharge_list;
    }

    @Override
    public final void initView() {
        super.initView();
        rechargeBinding = (RecyclerRootBaseBinding) binding;
        viewModel = new PayViewModel();
        ViewGroup.LayoutParams params = rechargeBinding.recyclerView.getLayoutParams();
        LinearLayout.LayoutParams layoutParams = null;
        // Only LinearLayout params can be resized below; any other type leaves layoutParams null.
        if (params instanceof LinearLayout.LayoutParams) {
            layoutParams = (LinearLayout.LayoutParams) params;
        }
        getActivity();
        GridLayoutManager gridLayoutManager = null;
        if (ScreenUtils.isLandscape()){
            gridLayoutManager = new GridLayoutManager(AppContext.context,3);
            rechargeBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                    AppContext.context.getResources().getDimensionPixelSize(R.dimen.dp_15), true));
            // In landscape, params of another type simply keep their height.
            if (layoutParams != null){
                layoutParams.height = ScreenAdapter.getInstance().scale(500);
                rechargeBinding.recyclerView.setLayoutParams(layoutParams);
            }
        }else {
            gridLayoutManager = new GridLayoutManager(AppContext.context,2);
            rechargeBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2,
                    AppContext.context.getResources().getDimensionPixelSize(R.dimen.dp_15), true));
            // Portrait requires LinearLayout params; with any other type requireNonNull throws a
            // NullPointerException here.
            Objects.requireNonNull(layoutParams);
            layoutParams.height = ScreenAdapter.getInstance().scale(1130);
            rechargeBinding.recyclerView.setLayoutParams(layoutParams);
        }
        rechargeBinding.recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public final void loadData() {
        if (viewModel != null) {
            // The observer is registered with this fragment as lifecycle owner, so it stops
            // receiving updates once the fragment is destroyed.
            viewModel.payTypeList.observe(this, new UserInfoObserver(this));
        }

        PayViewModel model = this.viewModel;
        // initView must have run to create viewModel. Otherwise requireNonNull throws here,
        // because the list callback is built around the model.
        Objects.requireNonNull(model);
        RequestApi.getInstance().getPayTypeList().enqueue(new PayTypeListCallback(model));
    }

    @Override
    public final void onClick(View view) {
        // Both popup buttons only close the popup; clicks from any other view do nothing.
        if (R.id.cancalImg == view.getId()){
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }else if (R.id.confirmBtn == view.getId()){
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A popup still showing at destroy is dismissed, so it does not outlive the fragment; the
        // field is then cleared.
        if (popupWindow != null){
            if (popupWindow.isShowing()){
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
    }

    /**
     * Only builds and configures the popup; nothing in this method displays it.
     */
    public final void showPopup() {
        // Inflated with a null root and attach set to false, so the layout's own root layout
        // params are not applied.
        View layout = LayoutInflater.from(hostContext).inflate(R.layout.layout_confirm, null, false);
        popupWindow = new ContentPopupWindow(layout);
        popupWindow.setBackgroundDrawable(new ColorDrawable(hostContext.getResources().getColor(R.color.colorTransparent)));
        this.closeView = layout.findViewById(R.id.cancalImg);
        this.confirmView = layout.findViewById(R.id.confirmBtn);
        this.moreView = layout.findViewById(R.id.moreTv);
        this.marketingView = layout.findViewById(R.id.marketiingTextTv);
        this.starText = layout.findViewById(R.id.starTv);
        this.starMoonText = layout.findViewById(R.id.starMoonText);
        confirmView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        popupWindow.setAnimationStyle(R.style.PopupAnimationCenter);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setOnDismissListener(new RechargeDismissListener());
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void initHandler() {
        // WeakHandler holds the fragment through target, so get() can return null; only the cancel
        // branch checks that. The success branch reaches popupWindow through the enclosing
        // fragment instead.
        weakHandler = new WeakHandler<RechargeFragment>(RechargeFragment.this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                RechargeFragment fragment = target.get();
                // Only message what 1 with a Map payload is handled; anything else is ignored.
                if (msg.what == 1){
                    if (msg.obj!= null && msg.obj instanceof Map){
                        Map<String,String> mapMsg = (Map<String, String>) msg.obj;
                        String memo = (String) mapMsg.get("memo");
                        // resultStatus must be present and numeric; otherwise requireNonNull or
                        // parseInt throws.
                        int state = Integer.parseInt(Objects.requireNonNull(mapMsg.get("resultStatus")));
                        // Status 6001 is treated as cancelled, 9000 as success, and every other
                        // value as a failure. For example, a resultStatus of "6001" gives the
                        // cancel toast and a Um_Event_RechargeFailed event with reason 支付已取消.
                        if (state == 6001){
                            // 支付取消
                            if (fragment != null) {
                                if (fragment.getContext() != null){
                                    ToastUtil.show(AppContext.context,"支付已取消",1);
                                }
                            }
                            // Each analytics block sits in its own try, so a null cached user or
                            // level info only logs the exception; the toasts and popup handling
                            // are unaffected.
                            try {
                                //上报友盟事件
                                UserInfoBean userInfoBean = UserManager.getInstance().userInfo;
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("username", userInfoBean.getNickName());
                                hashMap.put("Um_Key_UserID", userInfoBean.getUserId());
                                hashMap.put("Um_Key_UserLevel", userInfoBean.getLevelInfo().getLevelId());
                                hashMap.put("Um_Key_PaymentMethod", "支付宝");
                                hashMap.put("Um_Key_SourcePage", "Game");
                                hashMap.put("Um_Key_Reasons", "支付已取消");
                                MobclickAgent.onEventObject(AppContext.context, "Um_Event_RechargeFailed", hashMap);
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        } else if (state == 9000){
                            ToastUtil.show(AppContext.context,"支付成功",1);
                            // On success the confirm popup is closed if it is open.
                            if (popupWindow != null && popupWindow.isShowing()){
                                popupWindow.dismiss();
                            }
                            try {
                                //上报友盟事件
                                UserInfoBean userInfoBean = UserManager.getInstance().userInfo;
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("username", userInfoBean.getNickName());
                                hashMap.put("Um_Key_UserID", userInfoBean.getUserId());
                                hashMap.put("Um_Key_UserLevel", userInfoBean.getLevelInfo().getLevelId());
                                hashMap.put("Um_Key_PaymentMethod", "支付宝");
                                hashMap.put("Um_Key_SourcePage", "Game");
                                // This is the string that PayTypeSelectListener saves under
                                // payType when a pay type is chosen.
                                hashMap.put("Um_Key_RechargeAmount", ConfigManager.getInstance().get("payType"));
                                MobclickAgent.onEventObject(AppContext.context, "Um_Event_RechargeSuc", hashMap);
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        } else {
                            String fail = (String) mapMsg.get(memo);
                            try {
                                //上报友盟事件
                                UserInfoBean userInfoBean = UserManager.getInstance().userInfo;
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("username", userInfoBean.getNickName());
                                hashMap.put("Um_Key_UserID", userInfoBean.getUserId());
                                hashMap.put("Um_Key_UserLevel", userInfoBean.getLevelInfo().getLevelId());
                                hashMap.put("Um_Key_PaymentMethod", "支付宝");
                                hashMap.put("Um_Key_SourcePage", "Game");
                                // The reason combines status and memo: status 1234 with memo
                                // "busy" gives 支付失败：1234, busy.
                                hashMap.put("Um_Key_Reasons", "支付失败：" + state + ", " + memo);
                                MobclickAgent.onEventObject(AppContext.context, "Um_Event_RechargeFailed", hashMap);
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                            // The toast shows only the memo text, not the combined reason, and
                            // appears after the event is sent.
                            ToastUtil.show(AppContext.context,memo,1);
                        }
                    }
                }
            }
        };
    }
}
