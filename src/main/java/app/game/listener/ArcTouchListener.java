/*
 * Drives the arc game from a hold-to-move control: pressing dims the status text to 0.8 alpha and
 * sends LEFT, and releasing restores full alpha and sends STOP.
 */
package app.game.listener;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jalbevel.ralbera.activity.ArcGameActivity;

public final class ArcTouchListener implements View.OnTouchListener {

    public final ArcGameActivity activity;
    public final TextView statusText;

    public ArcTouchListener(ArcGameActivity activity, TextView statusText) {
        this.activity = activity;
        this.statusText = statusText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                statusText.setAlpha(0.8F);
                activity.sendCommand("LEFT");
            } else if (action == MotionEvent.ACTION_UP) {
                statusText.setAlpha(1.0F);
                activity.sendCommand("STOP");
                // onTouch returns true for every event, even after a caught exception, so the
                // view's own click handling only runs through this performClick call.
                v.performClick();
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return true;
    }
}
