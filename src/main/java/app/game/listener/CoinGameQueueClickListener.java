/*
 * Click handler for the 1000 ms auto coin interval option. It stores the interval on the activity,
 * gives auto_coin_100 the highlighted background, and gives the other two options the plain one.
 */
package app.game.listener;

import android.view.View;

import click.SafeClickListener;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.activity.CoinGameActivity;

/**
 * 自动投币间隔选择1000毫秒
 */
public final class CoinGameQueueClickListener extends SafeClickListener {
    private final CoinGameActivity activity;
    private final View rootView;

    public CoinGameQueueClickListener(CoinGameActivity activity, View rootView) {
        super();
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public void onClick(View v) {
        // A click that isFastClick reports as too quick changes neither the interval nor the
        // backgrounds.
        if (!isFastClick()) {
            activity.autoInputIntervalMs = 1000;
            rootView.findViewById(R.id.auto_coin_100).setBackgroundResource(R.drawable.shape_corner8_ffc50c);
            rootView.findViewById(R.id.auto_coin_200).setBackgroundResource(R.drawable.shape_corner8_242747);
            rootView.findViewById(R.id.auto_coin_300).setBackgroundResource(R.drawable.shape_corner8_242747);
        }
    }
}
