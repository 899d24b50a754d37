/*
 * Click handler in the auto-input popup that sets the activity's auto-input interval to 3000 ms
 * and marks the auto_coin_300 button as selected with the ffc50c drawable, resetting the other two
 * buttons to 242747. Rapid repeat clicks are ignored.
 */
package app.game.listener;

import android.view.View;

import click.SafeClickListener;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.activity.CoinGameActivity;

public final class CoinBet3000Listener extends SafeClickListener {

    public final CoinGameActivity activity;
    public final View view;

    public CoinBet3000Listener(CoinGameActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        activity.autoInputIntervalMs = 3000;
        // Highlight only the button of the selected interval
        view.findViewById(R.id.auto_coin_100).setBackgroundResource(R.drawable.shape_corner8_242747);
        view.findViewById(R.id.auto_coin_200).setBackgroundResource(R.drawable.shape_corner8_242747);
        view.findViewById(R.id.auto_coin_300).setBackgroundResource(R.drawable.shape_corner8_ffc50c);
    }
}
