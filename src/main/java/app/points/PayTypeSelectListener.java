/*
 * Handles a tap on a pay type in RechargeFragment2's list. It saves the type's string form under
 * payType and fills the recharge popup with its coin count and marketing text. It closes the VIP
 * popup if it is showing, shows the recharge popup over the list and binds the two pay buttons to
 * the chosen type.
 */
package app.points;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import app.config.ConfigManager;
import app.listener.OnItemSelectListener;
import com.jalbevel.ralbera.bean.PayType;

// 付款方式选中回调（弹窗填充 + 双支付按钮绑定）
public final class PayTypeSelectListener implements OnItemSelectListener<PayType> {
    public final PayTypeListObserver observer;

    public PayTypeSelectListener(PayTypeListObserver payTypeListObserver) {
        this.observer = payTypeListObserver;
    }

    @Override
    public void onSelect(PayType payType) {
        if (payType == null) {
            return;
        }
        // RechargeFragment reads this stored string back as the recharge amount in its success
        // analytics event.
        ConfigManager.getInstance().put("payType", payType.toString());
        // The popup is built on first use. If createPopup still leaves it null, nothing is shown
        // and no buttons are bound.
        if (this.observer.owner.rechargePopup == null) {
            this.observer.owner.createPopup();
        }
        if (this.observer.owner.rechargePopup != null) {
            if (this.observer.owner.coinText != null) {
                this.observer.owner.coinText.setText(payType.getCoin() + "");
            }
            // 营销文字（有内容才显示）
            if (this.observer.owner.arcText != null) {
                // The text view is hidden first, so a type without marketing content does not keep
                // the previous selection's text.
                this.observer.owner.arcText.setVisibility(View.GONE);
                if (payType.getMarketing() != null && !TextUtils.isEmpty(payType.getMarketing().getContent())) {
                    this.observer.owner.arcText.setText(payType.getMarketing().getContent());
                    this.observer.owner.arcText.setVisibility(View.VISIBLE);
                }
            }
            PopupWindow popupWindow = this.observer.owner.vipPopup;
            if (popupWindow != null && popupWindow.isShowing()) {
                this.observer.owner.vipPopup.dismiss();
            }
            this.observer.owner.rechargePopup.showAtLocation(this.observer.owner.rechargeBinding.listView, 17, 0, 0);
            if (this.observer.owner.subtitleView != null) {
                // Each selection replaces both click listeners, so the buttons act on the latest
                // chosen type: subtitleView gets AliPayClickListener and titleView gets
                // WechatPayClickListener.
                this.observer.owner.subtitleView.setOnClickListener(new AliPayClickListener(this.observer.owner, payType));
            }
            if (this.observer.owner.titleView != null) {
                this.observer.owner.titleView.setOnClickListener(new WechatPayClickListener(this.observer.owner, payType));
            }
        }
    }
}
