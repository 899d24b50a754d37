/*
 * Opens the recharge popup on VipThreeFragment when a tapped calendar day can be recharged.
 */
package app.points;

import com.jalbevel.ralbera.bean.RechargeCalendarListBean;
import com.jalbevel.ralbera.fragment.VipThreeFragment;

import adapter.RechargeCalendarAdapter;

public final class RechargeCalendarClickListener implements RechargeCalendarAdapter.RechargeItemClickListener {
    public final VipThreeFragment fragment;

    public RechargeCalendarClickListener(VipThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(RechargeCalendarAdapter adapter, int position) {
        // The tapped item is stored on the fragment even when no popup follows, so selectedItem
        // always reflects the last tap.
        this.fragment.selectedItem = (RechargeCalendarListBean)adapter.data.get(position);
        // The popup is shown only when getRecharge() or getAddRecharge() equals 1; any other pair
        // of values returns silently.
        if (this.fragment.selectedItem.getRecharge() != 1 && this.fragment.selectedItem.getAddRecharge() != 1) {
            return;
        }

        this.fragment.showPopup(this.fragment.selectedItem, position);
    }
}
