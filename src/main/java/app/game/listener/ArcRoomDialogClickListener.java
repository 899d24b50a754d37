/*
 * Opens the prize upload dialog over the arc game screen, passing the current room id in its
 * arguments unless isFastClick reports true.
 */
package app.game.listener;

import android.os.Bundle;
import android.view.View;

import click.SafeClickListener;
import com.jalbevel.ralbera.activity.ArcGameActivity;
import ui.prize.PrizeUploadFragment;

public final class ArcRoomDialogClickListener extends SafeClickListener {

    public final ArcGameActivity activity;

    public ArcRoomDialogClickListener(ArcGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        // Without roomDetail the dialog still opens, but with an empty bundle. The id is turned
        // into a string by joining it to an empty string.
        if (activity.roomDetail != null) {
            bundle.putString("roomId", "" + activity.roomDetail.getRoomId());
        }
        PrizeUploadFragment uploadFragment = PrizeUploadFragment.newInstance(bundle);
        uploadFragment.show(activity.getSupportFragmentManager(), "tag");
    }
}
