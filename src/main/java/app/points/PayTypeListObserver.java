/*
 * Builds RechargeFragment2's pay-type list UI whenever the observed list arrives non-empty. It
 * creates a PayTypeAdapter on the fragment's listView and passes it the two diamond conversion
 * ratios from the cached points, if any. It then attaches the adapter, creates the popup and
 * registers a PayTypeSelectListener for item choices.
 */
package app.points;

import androidx.lifecycle.Observer;

import app.adapter.PayTypeAdapter;
import com.jalbevel.ralbera.bean.PayType;

import java.util.List;

// 付款方式列表观察者——初始化 PayTypeAdapter 并注册选中回调
public final class PayTypeListObserver implements Observer<List<PayType>> {
    public final RechargeFragment2 owner;

    public PayTypeListObserver(RechargeFragment2 rechargeFragmentt) {
        this.owner = rechargeFragmentt;
    }

    // 列表非空时创建适配器、同步兑换比例并绑定选中回调
    @Override
    public void onChanged(List<PayType> allData) {
        // A null or empty list leaves the current adapter, if any, untouched.
        if (allData != null && allData.size() > 0) {
            PayTypeListObserver payTypeListObserver = this;
            RechargeFragment2 rechargeFragmentt = payTypeListObserver.owner;
            // Each non-empty update replaces rateHelper with a new adapter, which is why the rates
            // and the item listener are set again below.
            rechargeFragmentt.rateHelper = new PayTypeAdapter(rechargeFragmentt.activity, allData, payTypeListObserver.owner.rechargeBinding.listView);
            if (payTypeListObserver.owner.points != null) {
                payTypeListObserver.owner.rateHelper.setRates(payTypeListObserver.owner.points.getStarDiamondToStarMoonRatio(), payTypeListObserver.owner.points.getStarDiamondToStarRatio());
            }
            payTypeListObserver.owner.rechargeBinding.listView.setAdapter(payTypeListObserver.owner.rateHelper);
            payTypeListObserver.owner.createPopup();
            payTypeListObserver.owner.rateHelper.setOnItemClickListener(new PayTypeSelectListener(payTypeListObserver));
        }
    }
}
