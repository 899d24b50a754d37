// Stand-in for the QQ open SDK's com.tencent.tauth.IUiListener (the SDK is not served).
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(Object error);

    void onCancel();
}
