/*
 * Casts each observed value to PointsBean and passes it to updatePoints on the fun game activity.
 * The observer writes no activity field itself.
 */
package app.game.listener;

import androidx.lifecycle.Observer;

import com.jalbevel.ralbera.activity.FunGameActivity;
import com.jalbevel.ralbera.bean.PointsBean;

/**
 * 积分信息
 */
public final class FunGamePointsObserver implements Observer {
    private final FunGameActivity activity;

    public FunGamePointsObserver(FunGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        PointsBean pointsBean = (PointsBean) o;
        Object lock = FunGameActivity.sLock;
        activity.updatePoints(pointsBean);
        int state = activity.gameState;
    }
}
