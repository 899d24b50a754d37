// Stand-in for the Tencent live SDK's com.tencent.live2.V2TXLivePlayer (not served by any registry): the player
// calls the app makes. The real renderer can't run here.
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class V2TXLivePlayer {
    public abstract int setRenderView(TXCloudVideoView view);

    public abstract int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode);

    public abstract int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation);

    public abstract int setCacheParams(float minTime, float maxTime);

    public abstract int setPlayoutVolume(int volume);

    public abstract int startLivePlay(String url);

    public abstract int stopPlay();

    public abstract int isPlaying();
}
