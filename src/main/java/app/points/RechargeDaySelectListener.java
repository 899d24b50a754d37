/*
 * Handles taps on a recharge calendar day for VipTwoFragment. The tapped item becomes the
 * fragment's selectedBean, and the pay popup opens only when recharge or addRecharge equals 1.
 */
package app.points;

import adapter.RechargeCalendarAdapter;
import com.jalbevel.ralbera.bean.RechargeCalendarListBean;
import com.jalbevel.ralbera.fragment.VipTwoFragment;

public final class RechargeDaySelectListener implements RechargeCalendarAdapter.RechargeItemClickListener {
    public final VipTwoFragment fragment;

    public RechargeDaySelectListener(VipTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(RechargeCalendarAdapter adapter, int position) {
        // selectedBean is set on every tap, even when no popup follows, so it always holds the
        // last tapped day.
        fragment.selectedBean = (RechargeCalendarListBean) adapter.data.get(position);

        // Days with neither flag at 1 are recorded but open nothing.
        if (fragment.selectedBean.getRecharge() == 1 || fragment.selectedBean.getAddRecharge() == 1) {
            fragment.showPayPopup(fragment.selectedBean, position);
        }
    }
}
