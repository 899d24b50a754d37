/*
 * Buys one coin in the coin game: sends COIN_1, then takes the cost from the locally held star
 * balance and redisplays it.
 */
package app.game.listener;

import android.view.View;

import app.core.AppContext;
import com.jalbevel.ralbera.activity.CoinGameActivity;
import toast.ToastUtil;

public final class CoinBuyOneListener implements View.OnClickListener {

    public final CoinGameActivity activity;

    public CoinBuyOneListener(CoinGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // The balance must exceed multiple, not equal it: with multiple 10, a balance of 10 is
            // refused and 11 goes through, leaving 1.
            if (activity.points.getStar() > activity.multiple) {
                CoinGameActivity.sendCommand(activity, "COIN_1");
                activity.points.setStar(activity.points.getStar() - activity.multiple);
                activity.updatePoints(activity.points);
            } else {
                ToastUtil.show(AppContext.context, "您的星余额为0，请充值后再进行游戏");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
