/*
 * Drives a FunGameActivity from press and release on a control. Mode 0 sends DOWN on press and
 * STOP on release. Any other mode runs the activity's game thread while the finger is down, or,
 * when autoMode is already on, uses the press to end it. Every event is consumed.
 */
package app.game.listener;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.jalbevel.ralbera.activity.FunGameActivity;

public final class FunTouchListener implements View.OnTouchListener {

    public final FunGameActivity activity;
    public final int mode;

    public FunTouchListener(FunGameActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                try {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        activity.sendCmd("DOWN");
                    } else if (action == MotionEvent.ACTION_UP) {
                        activity.sendCmd("STOP");
                        v.performClick();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                return true;

            default:
                try {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        // A press outside auto mode is refused with a message when the star balance
                        // is below the cost of one action, and nothing starts.
                        if (activity.autoMode) {
                            // a press while auto mode is on switches it off
                            activity.autoMode = false;
                            // This class clears autoMode but never sets it true, so auto play can
                            // only be switched on by code outside it.
                            activity.stopGameThread();
                        } else if (activity.points.getStarMoon() < activity.betMultiple) {
                            Toast.makeText(activity, "星星不足，请充值", Toast.LENGTH_LONG).show();
                        } else {
                            activity.startGameThread();
                        }
                    } else if (action == MotionEvent.ACTION_UP) {
                        // A release stops the thread unless auto mode is on. After a refused press
                        // autoMode is still false, so stopGameThread runs here even though nothing
                        // was started. Example: getStarMoon() 5 and betMultiple 10 shows the toast
                        // on press and calls stopGameThread on release.
                        if (!activity.autoMode) {
                            activity.stopGameThread();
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
