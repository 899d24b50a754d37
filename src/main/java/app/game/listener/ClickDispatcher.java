package app.game.listener;

import android.view.View;

import com.jalbevel.ralbera.activity.ArcGameActivity;
import com.jalbevel.ralbera.activity.FunGameActivity;

/**
 * kind picks the branch, and target must be the type that branch casts to, or the click throws
 * ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
	public final Object target;
	public final int kind;

	public ClickDispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		switch (kind) {
			case 0: {
				//双倍
				ArcGameActivity context = (ArcGameActivity) target;
				// A failure to send the command is swallowed, and the click does nothing.
				try {
					context.sendCommand("DOUBLE");
				} catch (Exception e) {
					e.getMessage();
				}
				break;
			}
			case 1: {
				//双倍
				FunGameActivity context = (FunGameActivity) target;
				try {
					context.sendCmd("DOUBLE");
				} catch (Exception e) {
					e.getMessage();
				}
				break;
			}
		}
	}
}
