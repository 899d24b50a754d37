/*
 * Opens PrizeUploadFragment for the current coin game room. The roomId argument is added only when
 * roomDetail is loaded, so before that the fragment receives an empty bundle.
 */
package app.game.listener;

import android.os.Bundle;
import android.view.View;

import com.jalbevel.ralbera.activity.CoinGameActivity;

import click.SafeClickListener;
import ui.prize.PrizeUploadFragment;

public final class CoinGameRoomDialogClickListener extends SafeClickListener {
    public final CoinGameActivity activity;

    public CoinGameRoomDialogClickListener(CoinGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        if (null != activity.roomDetail) {
            // The id is stored as a string; for example, room id 12 becomes "12".
            bundle.putString("roomId", activity.roomDetail.getRoomId() + "");
        }
        PrizeUploadFragment prizeUploadFragment = PrizeUploadFragment.newInstance(bundle);
        prizeUploadFragment.show(activity.getSupportFragmentManager(), "tag");
    }
}
