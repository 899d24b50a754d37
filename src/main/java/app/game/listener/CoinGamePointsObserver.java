/*
 * Forwards each PointsBean emitted by the observed LiveData to CoinGameActivity.updatePoints
 * unchecked, so a null emission is passed on as well.
 */
package app.game.listener;

import androidx.lifecycle.Observer;

import com.jalbevel.ralbera.activity.CoinGameActivity;
import com.jalbevel.ralbera.bean.PointsBean;

public final class CoinGamePointsObserver implements Observer<PointsBean> {
    public final CoinGameActivity activity;

    public CoinGamePointsObserver(CoinGameActivity coinGameActivity) {
        this.activity = coinGameActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(PointsBean pointsBean) {
        this.activity.updatePoints(pointsBean);
        int i = this.activity.gameState;
    }
}
