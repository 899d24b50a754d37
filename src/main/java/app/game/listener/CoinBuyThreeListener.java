/*
 * Buys three coins at once: sends COIN_3, then takes three times multiple from the local star
 * balance and redisplays it. Exceptions are printed and dropped.
 */
package app.game.listener;

import android.view.View;

import app.core.AppContext;
import com.jalbevel.ralbera.activity.CoinGameActivity;
import toast.ToastUtil;

public final class CoinBuyThreeListener implements View.OnClickListener {


    public final CoinGameActivity activity;

    public CoinBuyThreeListener(CoinGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // With multiple 5 the cost is 15: a balance of 15 is refused, while 16 goes through
            // and leaves 1.
            if (activity.points.getStar() > 3 * activity.multiple) {
                CoinGameActivity.sendCommand(activity, "COIN_3");
                activity.points.setStar(activity.points.getStar() - 3 * activity.multiple);
                activity.updatePoints(activity.points);
            } else {
                ToastUtil.show(AppContext.context, "您的星余额为0，请充值后再进行游戏");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
