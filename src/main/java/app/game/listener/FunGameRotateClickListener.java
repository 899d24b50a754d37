/*
 * Click handler that flips the fun game's live video between 0 and 180 degrees, storing the choice
 * on the activity and applying it to the player.
 */
package app.game.listener;

import android.view.View;

import click.SafeClickListener;

import com.jalbevel.ralbera.activity.FunGameActivity;
import com.tencent.live2.V2TXLiveDef;

public final class FunGameRotateClickListener extends SafeClickListener {

    public final FunGameActivity activity;

    public FunGameRotateClickListener(FunGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        // Toggle the video render rotation between 0 and 180 degrees
        if (activity.videoPlayer != null && activity.videoPlayer.getPlayer() != null) {
            // Any value other than 0, such as 90, counts as rotated and goes back to 0; while no
            // player exists nothing changes, not even the stored value.
            if (activity.videoRotation == V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0) {
                activity.videoRotation = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation180;
                activity.videoPlayer.getPlayer().setRenderRotation(activity.videoRotation);
            } else {
                activity.videoRotation = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0;
                activity.videoPlayer.getPlayer().setRenderRotation(activity.videoRotation);
            }
        }
    }
}
