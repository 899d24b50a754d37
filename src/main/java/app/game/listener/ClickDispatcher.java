package app.game.listener;

import android.view.View;

import com.jalbevel.ralbera.activity.ArcGameActivity;
import com.jalbevel.ralbera.activity.FunGameActivity;
import com.jalbevel.ralbera.fragment.VipThreeFragment;
import com.jalbevel.ralbera.fragment.VipTwoFragment;
import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.widget.FolderPopWindow;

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
			case 2: {
				VipThreeFragment context = (VipThreeFragment) target;
				// Every entry with recharge 1 opens a popup, so several matches open several
				// popups.
				for (int i = 0; i < context.calendarList.size(); i++) {
					if (context.calendarList.get(i).getRecharge() == 1) {
						context.showPopup(context.calendarList.get(i), 0);
					}
				}
				break;
			}
			case 3: {
				VipTwoFragment context = (VipTwoFragment) target;
				// Same as the VIP-three case, but keyed on addRecharge and using the pay popup.
				for (int i = 0; i < context.calendarList.size(); i++) {
					if (context.calendarList.get(i).getAddRecharge() == 1) {
						context.showPayPopup(context.calendarList.get(i), 0);
					}
				}
				break;
			}
			case 4: {
				CustomCameraView.a((CustomCameraView) target, v);
				break;
			}
			// Any kind outside 0 to 4 treats target as a FolderPopWindow.
			default: {
				FolderPopWindow.a((FolderPopWindow) target, v);
				break;
			}
		}
	}
}
