/*
 * Opens the fun game's video settings dialog and applies its choices to activity.videoPlayer. The
 * room type from roomDetail is passed as the "roomType" argument. After the dialog is shown, an
 * anonymous listener is attached that ignores speed changes, switches the player's render fill
 * mode, and mutes or unmutes the video.
 */
package app.game.listener;

import android.os.Bundle;
import android.view.View;

import com.jalbevel.ralbera.activity.FunGameActivity;
import com.tencent.live2.V2TXLiveDef;

import click.SafeClickListener;
import ui.prize.VideoSettingDialog;

public final class VideoFillModeClickListener extends SafeClickListener {
    public final FunGameActivity activity;

    public VideoFillModeClickListener(FunGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("roomType", activity.roomDetail.getType());
        VideoSettingDialog videoSettingDialog = VideoSettingDialog.newInstance(bundle);
        videoSettingDialog.show(activity.getSupportFragmentManager(), "tag");
        videoSettingDialog.listener = new VideoSettingDialog.VideoSettingListener() {
            // A speed change is accepted and ignored.
            @Override
            public void onSpeedChanged(int index) {
            }

            @Override
            public void onFillModeChanged(boolean scaleFill) {
                // 控制视频画面比例
                if (null != activity.videoPlayer && null != activity.videoPlayer.getPlayer()) {
                    // True selects ScaleFill and false selects Fit; nothing changes while
                    // videoPlayer or its inner player is null.
                    if (scaleFill) {
                        activity.videoPlayer.getPlayer().setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill);
                    } else {
                        activity.videoPlayer.getPlayer().setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);
                    }
                }
            }

            @Override
            public void onSoundChanged(boolean isOpen) {
                // 控制视频是否静音
                if (null != activity.videoPlayer) {
                    // True unmutes and false mutes; without a videoPlayer the choice is dropped.
                    if (isOpen) {
                        activity.videoPlayer.unmute();
                    } else {
                        activity.videoPlayer.mute();
                    }
                }
            }
        };
    }
}
