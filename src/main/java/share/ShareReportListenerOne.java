/*
 * Response callback for the "1" share report that ignores success, business errors and network
 * errors alike.
 */
package share;

import app.net.ResponseCallback;

public final class ShareReportListenerOne extends ResponseCallback<String> {
    @Override
    public final void onSuccess(String data) {

    }

    @Override
    public final void onBusinessError(String code, String message) {

    }

    @Override
    public final void onNetworkError(int code, String message) {

    }
}
