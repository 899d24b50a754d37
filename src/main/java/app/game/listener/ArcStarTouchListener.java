package app.game.listener;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.jalbevel.ralbera.activity.ArcGameActivity;

public final class ArcStarTouchListener implements View.OnTouchListener {
	public final ArcGameActivity activity;
	public final int kind;

	public ArcStarTouchListener(ArcGameActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (kind) {
			case 0: {
				try {
					int action = event.getAction();
					if (action == 0) {
						activity.sendCommand("DOWN");
					} else if (action == 1) {
						activity.sendCommand("STOP");
						v.performClick();
					}
				} catch (Exception e) {
					e.getMessage();
				}
				return true;
			}
			default: {
				try {
					int action = event.getAction();
					if (action == 0) {
						// A press while auto coin is on turns it off and stops the loop instead of
						// starting it.
						if (activity.autoCoinActive) {
							activity.setAutoCoinActive(false);
							activity.stopGameLoop();
							return true;
						}
						// The press is refused with a toast when the balance is below multiple. A
						// release can still stop the loop.
						if (activity.points.getStarMoon() < activity.multiple) {
							Toast.makeText(activity, "星月不足，请充值/兑换", Toast.LENGTH_LONG).show();
							return true;
						}
						activity.startGameLoop();
						return true;
					} else if (action == 1) {
						// Release keeps the loop running only while auto coin is on.
						if (!activity.autoCoinActive) {
							activity.stopGameLoop();
						}
						v.performClick();
					}
				} catch (Exception e) {
					e.getMessage();
				}
				return true;
			}
		}
	}
}
