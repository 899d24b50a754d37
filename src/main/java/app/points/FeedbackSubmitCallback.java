/*
 * Second stage of the feedback flow, used by FeedbackUploadCallback once files are uploaded. It
 * reaches the FeedbackFragment through that callback's owner field. Success toasts and sends
 * message 1 after one second; either error sends message 2 with the error text.
 */
package app.points;

import android.os.Message;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;

public final class FeedbackSubmitCallback extends ResponseCallback<String> {
    public final FeedbackUploadCallback owner;

    @Override
    public void onSuccess(String result) {
        ToastUtil.show(AppContext.context, "感谢您的反馈，小二会尽快跟进！");
        // The handler is read when the reply arrives, not when the request was queued, so a
        // handler cleared in between means no message.
        if(owner.owner.weakHandler!=null){
            owner.owner.weakHandler.sendEmptyMessageDelayed(1,1000);
        }
    }

    @Override
    public void onBusinessError(String message, String code) {
        if(owner.owner.weakHandler!=null){
            Message msg=new Message();
            msg.obj=message;
            msg.what=2;
            owner.owner.weakHandler.sendMessage(msg);
        }
    }

    @Override
    public void onNetworkError(int code, String msg) {
        if(owner.owner.weakHandler!=null){
            Message m=new Message();
            m.obj=msg;
            m.what=2;
            owner.owner.weakHandler.sendMessage(m);
        }
    }

    public FeedbackSubmitCallback(FeedbackUploadCallback owner) {
        this.owner = owner;
    }
}
