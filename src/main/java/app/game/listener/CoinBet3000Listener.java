package app.game.listener;

import android.view.View;

import c7.SafeClickListener;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.activity.CoinGameActivity;

/**
 * Click handler that sets the auto-insert interval to 3000 ms and highlights the third of the
 * three interval buttons.
 */
public final class CoinBet3000Listener extends SafeClickListener {

    public final CoinGameActivity activity;
    public final View view;

    public CoinBet3000Listener(CoinGameActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // Taps inside the fast-click window are ignored, so each accepted tap changes the interval
        // and highlights once.
        if (isFastClick()) {
            return;
        }
        activity.autoInputIntervalMs = 3000;
        // Highlight only the button of the selected interval
        view.findViewById(R.id.btType1Selected).setBackgroundResource(R.drawable.coin_auto_btn_n3);
        view.findViewById(R.id.btType2Selected).setBackgroundResource(R.drawable.coin_auto_btn_n3);
        view.findViewById(R.id.btType3Selected).setBackgroundResource(R.drawable.coin_auto_btn_h3);
    }
}
