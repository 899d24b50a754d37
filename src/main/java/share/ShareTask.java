/*
 * Holds the ShareData that ShareImageListener fills and shares. The context argument is not kept.
 */
package share;

import android.content.Context;

public final class ShareTask {
    public ShareData data;

    public ShareTask(Context context, ShareData data) {
        this.data = data;
    }
}
