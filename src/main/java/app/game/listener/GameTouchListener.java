/*
 * Turns press and release on a control into movement commands for one of two game screens, with
 * mode choosing both the screen and the command. Modes 0 and 1 drive a FunGameActivity through
 * sendCmd with LEFT and UP. Any other mode drives an ArcGameActivity through sendCommand with UP.
 * Each releases with STOP, and every event is consumed by returning true.
 */
package app.game.listener;

import android.view.MotionEvent;
import android.view.View;

import com.jalbevel.ralbera.activity.ArcGameActivity;
import com.jalbevel.ralbera.activity.FunGameActivity;
import com.dalvivia.common.config.ConfigActivity;

public final class GameTouchListener implements View.OnTouchListener {

    public final ConfigActivity activity;
    public final int mode;

    public GameTouchListener(ConfigActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0: {
                // The cast sits outside the try, so pairing mode 0 or 1 with an activity that is
                // not a FunGameActivity throws from onTouch instead of being caught.
                FunGameActivity funActivity = (FunGameActivity) activity;
                try {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        funActivity.sendCmd("LEFT");
                    } else if (action == MotionEvent.ACTION_UP) {
                        funActivity.sendCmd("STOP");
                        // Because onTouch consumes the event, the view's own click handling never
                        // runs, so performClick is called by hand on release.
                        v.performClick();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                return true;
            }
            case 1: {
                FunGameActivity funActivity = (FunGameActivity) activity;
                try {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        funActivity.sendCmd("UP");
                    } else if (action == MotionEvent.ACTION_UP) {
                        funActivity.sendCmd("STOP");
                        v.performClick();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                return true;
            }
            default: {
                // Any mode other than 0 or 1, for example 2, lands here and needs an
                // ArcGameActivity, again cast outside the try.
                ArcGameActivity arcActivity = (ArcGameActivity) activity;
                try {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        arcActivity.sendCommand("UP");
                    } else if (action == MotionEvent.ACTION_UP) {
                        arcActivity.sendCommand("STOP");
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
