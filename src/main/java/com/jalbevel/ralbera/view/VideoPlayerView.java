/*
 * Video view that owns a live-stream player rendering into itself. Both constructors set the
 * player up the same way: fit fill mode, both cache bounds 1, and this view as its render target.
 * Each control method wraps its player call in a try/catch, so a failure, or a null player after
 * failed setup, only prints a stack trace.
 */
package com.jalbevel.ralbera.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoPlayerView extends TXCloudVideoView {
    public V2TXLivePlayerImpl player = null;
    public VideoPlayerView(Context context) {
        super(context);

        try {
            player = new V2TXLivePlayerImpl(context);
            player.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);
            // Equal minimum and maximum cache settings keep the buffer at one fixed size instead
            // of letting it adapt.
            player.setCacheParams(1, 1);
            player.setRenderView(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Sets playout volume to 0; unmute sets it back to 100, so any other volume level is lost.
     */
    public final void mute() {
        try {
            player.setPlayoutVolume(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setUri(String url) {
        // A null or empty url is skipped, so the player is never started with it.
        if (!TextUtils.isEmpty(url)) {
            try {
                player.startLivePlay(url);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
            }
        }
    }
    public final void stopPlayback() {
        try {
            player.stopPlay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final void unmute() {
        try {
            player.setPlayoutVolume(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            player = new V2TXLivePlayerImpl(context);
            player.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);
            player.setCacheParams(1, 1);
            player.setRenderView(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public V2TXLivePlayer getPlayer() {
        return player;
    }
}
