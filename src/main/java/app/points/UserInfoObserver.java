/*
 * Watches the recharge tier list and, on each non-empty update, fetches user info. The list goes
 * to PointsLoadCallback, which builds the tier adapter when the info comes back.
 */
package app.points;

import androidx.lifecycle.Observer;

import java.util.List;

import app.user.UserManager;

/**
 *
 * 充值档位列表观察
 */
public final class UserInfoObserver implements Observer<List> {
    public final RechargeFragment presenter;

    public UserInfoObserver(RechargeFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(List points) {
        // Null or empty lists start no fetch, so the previous adapter stays.
        if (points != null && points.size() > 0) {
            UserManager.getInstance().fetchUserInfo(new PointsLoadCallback(this, points));
        }
    }
}
