/*
 * Routes a click to one of several VIP-screen actions, with kind choosing both the action and the
 * type target is cast to. Kind 0 closes a VipActivity, and kind 1 sends the daily recharge reward
 * request for a VipOneFragment. Kinds 2 and 3 open popups from a VipThreeFragment's calendar list,
 * and kind 4 opens pay popups from a VipTwoFragment's. Any other kind does nothing.
 */
package app.game.listener;

import android.view.View;

import com.jalbevel.ralbera.activity.VipActivity;
import com.jalbevel.ralbera.fragment.VipOneFragment;
import com.jalbevel.ralbera.fragment.VipThreeFragment;
import com.jalbevel.ralbera.fragment.VipTwoFragment;
import com.jalbevel.ralbera.network.RequestApi;
import app.points.VipExchangeCallback;

public final class ViewClickDispatcher implements View.OnClickListener {


    public final int kind;
    /**
     * Must match kind: a target of the wrong type makes the cast in onClick throw
     * ClassCastException, which nothing here catches.
     */
    public final Object target;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ((VipActivity) target).finish();
                return;
            case 1: {
                VipOneFragment fragment = (VipOneFragment) target;
                // The response goes to the VipExchangeCallback bound to this fragment, not back to
                // this listener.
                RequestApi.getInstance().setDailyRechargeReward().enqueue(new VipExchangeCallback(fragment));
                return;
            }
            case 2: {
                VipThreeFragment fragment = (VipThreeFragment) target;
                // Every item with getAddRecharge() == 1 triggers its own showPopup call, so
                // several matches give several calls.
                for (int i = 0; i < fragment.calendarList.size(); i++) {
                    if (fragment.calendarList.get(i).getAddRecharge() == 1) {
                        fragment.showPopup(fragment.calendarList.get(i), 0);
                    }
                }
                return;
            }
            case 3: {
                // Unlike kind 2, this checks getRecharge rather than getAddRecharge. An empty list
                // opens nothing.
                VipThreeFragment context = (VipThreeFragment) target;
                // Every entry with recharge 1 opens a popup, so several matches open several
                // popups.
                for (int i = 0; i < context.calendarList.size(); i++) {
                    if (context.calendarList.get(i).getRecharge() == 1) {
                        context.showPopup(context.calendarList.get(i), 0);
                    }
                }
                return;
            }
            case 4: {
                VipTwoFragment context = (VipTwoFragment) target;
                // Same as the VIP-three case, but keyed on addRecharge and using the pay popup.
                for (int i = 0; i < context.calendarList.size(); i++) {
                    if (context.calendarList.get(i).getAddRecharge() == 1) {
                        context.showPayPopup(context.calendarList.get(i), 0);
                    }
                }
                return;
            }
        }
    }
}
