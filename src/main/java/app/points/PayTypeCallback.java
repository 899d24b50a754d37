/*
 * Handles a tap on a recharge tier. It stores the chosen PayType's string form under "payType" in
 * ConfigManager and makes sure the RechargeFragment popup exists. It fills the popup with the
 * tier's coin count and optional marketing text and shows it centred over the recharge list.
 * Finally it binds the popup's two buttons to payment listeners that carry this PayType. The
 * fragment is reached through the chain PointsLoadCallback, UserInfoObserver, presenter.
 */
package app.points;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.jalbevel.ralbera.bean.PayType;

import app.listener.OnItemSelectListener;
import app.config.ConfigManager;

/**
 *
 * 充值档位点击回调
 */
public final class PayTypeCallback implements OnItemSelectListener<PayType> {
    /**
     * Kept only to reach the RechargeFragment through host.host.presenter.
     */
    public final PointsLoadCallback host;
    public PayTypeCallback(PointsLoadCallback host) {
        this.host = host;
    }
    @Override
    public void onSelect(PayType payType) {
        if (payType != null) {
            ConfigManager.getInstance().put("payType", payType.toString());
            RechargeFragment host = this.host.host.presenter;
            // showPopup is relied on to create popupWindow lazily; the next check covers the case
            // where it is still null afterwards.
            if (host.popupWindow == null) {
                host.showPopup();
            }

            if (host.popupWindow != null) {
                if (host.starText != null) {
                    host.starText.setText(payType.getCoin() + "");
                }
                if (host.starMoonText != null) {
                    // Hidden first, so a tier without marketing content doesn't keep showing the
                    // previous tier's text.
                    host.starMoonText.setVisibility(View.GONE);
                    if (payType.getMarketing() != null && !TextUtils.isEmpty(payType.getMarketing().getContent())) {
                        host.starMoonText.setText(payType.getMarketing().getContent());
                        host.starMoonText.setVisibility(View.VISIBLE);
                    }
                }

                //在自身view的位置，显示popView
                host.popupWindow.showAtLocation(host.rechargeBinding.recyclerView, Gravity.CENTER, 0, 0);

                final View moreView = host.moreView;
                if (moreView != null) {
                    // Both listeners are rebound on every selection, so they capture the PayType
                    // tapped now and not an earlier one.
                    moreView.setOnClickListener(new AliPayClickListener2(host, payType));
                }
                final View marketingView = host.marketingView;
                if (marketingView != null) {
                    marketingView.setOnClickListener(new WeChatClickListener(host, payType));
                }
            }
        }
    }
}
