package share;

import android.app.Activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/**
 * QQ and Qzone shares through the QQ SDK; the SDK's answers come back here, failures go to listener.
 */
public final class QqShareHelper implements IUiListener {
    public static final String QQ_APP_ID = "QQ_APP_ID_PLACEHOLDER";
    public final Activity activity;
    public final ShareListener listener;
    public Tencent tencent;

    public interface ShareListener {
        void onFailed();
    }

    public QqShareHelper(Activity activity, ShareListener listener) {
        this.activity = activity;
        this.listener = listener;
        tencent = Tencent.createInstance(QQ_APP_ID, activity);
    }

    public boolean isQqInstalled() {
        return tencent != null && tencent.isQQInstalled(activity);
    }

    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(Object error) {
        listener.onFailed();
    }

    @Override
    public void onCancel() {
    }
}
