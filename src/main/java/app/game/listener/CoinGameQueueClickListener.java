package app.game.listener;

import android.view.View;

import app.click.SafeClickListener;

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
        // Taps inside the isFastClick window are ignored.
        if (!isFastClick()) {
            // Sets the auto-insert interval to 1000 ms, then repaints the three interval options.
            activity.autoInputIntervalMs = 1000;
            rootView.findViewById(R.id.check_auto_100).setBackgroundResource(R.drawable.select_100_gray);
            rootView.findViewById(R.id.check_auto_500).setBackgroundResource(R.drawable.select_500_yellow);
            rootView.findViewById(R.id.check_auto_1000).setBackgroundResource(R.drawable.select_500_yellow);
        }
    }
}
