/*
 * Handles the reply to the prize report that WinningSubmitCallback submits. On success it shows a
 * toast and schedules the upload dialog to close one second later. Success and both kinds of
 * failure all ask the fragment to hide its loading dialog.
 */
package ui.prize;

import android.os.Handler;

import app.net.ResponseCallback;
import toast.ToastUtil;
import app.core.AppContext;

public final class PrizeReportCallback extends ResponseCallback {
    public final WinningSubmitCallback submitter;

    public PrizeReportCallback(WinningSubmitCallback s) {
        this.submitter = s;
    }

    @Override
    public void onSuccess(Object o) {
        String result = (String) o;
        ToastUtil.show(AppContext.context, "恭喜您，中奖信息已反馈，等待审核！");
        // The handler is null once the fragment has been destroyed, and then no close is
        // scheduled.
        Handler handler = submitter.fragment.handler;
        if (handler != null) {
            handler.sendEmptyMessageDelayed(PrizeUploadFragment.DialogHandler.MESSAGE_CLOSE_FRAGMENT, 1000);
        }

        submitter.fragment.requestDismissDialog();
    }

    @Override
    public void onBusinessError(String errorMessage, String errorCode) {
        ToastUtil.show(AppContext.context, errorMessage);

        submitter.fragment.requestDismissDialog();
    }

    @Override
    public void onNetworkError(int code, String message) {
        ToastUtil.show(AppContext.context, message);
        submitter.fragment.requestDismissDialog();
    }
}
