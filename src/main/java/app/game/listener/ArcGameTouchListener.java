package app.game.listener;

import android.view.MotionEvent;
import android.view.View;

import com.jalbevel.ralbera.activity.ArcGameActivity;

public final class ArcGameTouchListener implements View.OnTouchListener {
	public final ArcGameActivity activity;
	public final int kind;

	public ArcGameTouchListener(ArcGameActivity activity, int kind) {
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
						activity.sendCommand("RIGHT");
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
						// A press while full fire is on turns it off and stops the thread instead
						// of starting it.
						if (activity.fullFireActive) {
							activity.setFullFireActive(false);
							activity.stopAutoCoinThread();
							return true;
						}
						activity.startAutoCoinThread();
						return true;
					} else if (action == 1) {
						// Release keeps the thread running only while full fire is on.
						if (!activity.fullFireActive) {
							activity.stopAutoCoinThread();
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
