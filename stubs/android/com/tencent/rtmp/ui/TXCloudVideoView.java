// Stand-in for the Tencent live SDK's video view (com.tencent.rtmp.ui.TXCloudVideoView, not served by any
// registry): a plain view the player renders into; the player stand-in records URL and settings.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
