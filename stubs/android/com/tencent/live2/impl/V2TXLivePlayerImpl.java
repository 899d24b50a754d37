// Stand-in for the Tencent live SDK's player (com.tencent.live2.impl.V2TXLivePlayerImpl, not served by any
// registry): it renders nothing and records the URL and settings it is given.
package com.tencent.live2.impl;

import android.content.Context;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayerImpl extends V2TXLivePlayer {
    public TXCloudVideoView renderView;
    public V2TXLiveDef.V2TXLiveFillMode fillMode;
    public V2TXLiveDef.V2TXLiveRotation rotation = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0;
    public float minCacheTime;
    public float maxCacheTime;
    public int volume = 100;
    public String url;
    public boolean playing;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        renderView = view;
        return 0;
    }

    @Override
    public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        fillMode = mode;
        return 0;
    }

    @Override
    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        this.rotation = rotation;
        return 0;
    }

    @Override
    public int setCacheParams(float minTime, float maxTime) {
        minCacheTime = minTime;
        maxCacheTime = maxTime;
        return 0;
    }

    @Override
    public int setPlayoutVolume(int volume) {
        this.volume = volume;
        return 0;
    }

    @Override
    public int startLivePlay(String url) {
        this.url = url;
        playing = true;
        return 0;
    }

    @Override
    public int stopPlay() {
        playing = false;
        return 0;
    }

    @Override
    public int isPlaying() {
        return playing ? 1 : 0;
    }
}
