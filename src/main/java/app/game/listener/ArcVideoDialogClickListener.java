/*
 * Opens the video settings dialog for the arc game screen and applies its choices to the live
 * video view and the activity. The room type goes into the dialog's arguments. The listener
 * assigned after show receives fill mode, sound and speed changes and routes each one to the
 * matching target.
 */
package app.game.listener;

import android.os.Bundle;
import android.view.View;

import click.SafeClickListener;
import com.jalbevel.ralbera.activity.ArcGameActivity;
import com.tencent.live2.V2TXLiveDef;
import ui.prize.VideoSettingDialog;

public final class ArcVideoDialogClickListener extends SafeClickListener {

    public final ArcGameActivity activity;

    public ArcVideoDialogClickListener(ArcGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("roomType", activity.roomDetail.getType());
        VideoSettingDialog settingDialog = VideoSettingDialog.newInstance(bundle);
        settingDialog.show(activity.getSupportFragmentManager(), "tag");
        settingDialog.listener = new VideoSettingDialog.VideoSettingListener() {
            @Override
            public void onFillModeChanged(boolean scaleMode) {
                // A change made before a video view and player exist is dropped. true selects
                // scale-fill and false selects fit.
                if (activity.videoView != null && activity.videoView.getPlayer() != null) {
                    if (scaleMode) {
                        activity.videoView.getPlayer().setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill);
                    } else {
                        activity.videoView.getPlayer().setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);
                    }
                }
            }

            @Override
            public void onSoundChanged(boolean enabled) {
                // A null videoView turns the sound toggle into a no-op.
                if (activity.videoView != null) {
                    if (enabled) {
                        activity.videoView.unmute();
                    } else {
                        activity.videoView.mute();
                    }
                }
            }

            @Override
            public void onSpeedChanged(int speed) {
                // The speed is only stored in the activity's autoCoinSpeed; nothing in this
                // callback applies it.
                activity.autoCoinSpeed = speed;
            }
        };
    }
}
