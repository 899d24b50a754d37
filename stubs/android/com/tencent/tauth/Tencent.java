// Stand-in for the QQ open SDK's com.tencent.tauth.Tencent (the SDK is not served): QQ is never
// installed here, so nothing is ever sent and a share answers its listener with onError.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    public final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isQQInstalled(Context context) {
        return false;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError("QQ is not installed");
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError("QQ is not installed");
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError("QQ is not installed");
    }

    /** Hands a QQ result back to the listener; no QQ activity ever answers here, so there is none. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
