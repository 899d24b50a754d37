/*
 * Stateless listener shared through INSTANCE; every click asks SchemeManager to open the recharge
 * screen.
 */
package app.points;

import android.view.View;

import app.base.SchemeManager;

public final class VipOneActionClickListener implements View.OnClickListener {

    public static final VipOneActionClickListener INSTANCE = new VipOneActionClickListener();

    @Override
    public void onClick(View view) {
        SchemeManager.getInstance().openRecharge();
    }
}
