package app.game.listener;

import android.view.MotionEvent;
import android.view.View;

import com.jalbevel.ralbera.activity.FunGameActivity;

public final class FunGameTouchListener implements View.OnTouchListener {
	public final FunGameActivity activity;
	public final int kind;

	public FunGameTouchListener(FunGameActivity activity, int kind) {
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
						activity.sendCmd("RIGHT");
					} else if (action == 1) {
						activity.sendCmd("STOP");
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
						if (activity.autoRestart) {
							activity.autoRestart = false;
							activity.stopPollThread();
							return true;
						}
						activity.startPollThread();
						return true;
					} else if (action == 1) {
						if (!activity.autoRestart) {
							activity.stopPollThread();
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
