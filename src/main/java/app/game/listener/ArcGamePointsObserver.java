/*
 * Casts each observed value to PointsBean and hands it to the arc game activity's
 * updatePointsText. The observer writes no activity field itself.
 */
package app.game.listener;

import androidx.lifecycle.Observer;

import com.jalbevel.ralbera.activity.ArcGameActivity;
import com.jalbevel.ralbera.bean.PointsBean;

/**
 * 积分信息
 */
public final class ArcGamePointsObserver implements Observer {
    private final ArcGameActivity activity;

    public ArcGamePointsObserver(ArcGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        PointsBean pointsBean = (PointsBean) o;
        Object lock = ArcGameActivity.stateLock;
        activity.updatePointsText(pointsBean);
        int state = activity.gameState;
    }
}
