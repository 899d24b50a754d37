/*
 * Handles the server reply to a feedback post for a FeedbackFragment. Success shows a thank-you
 * toast and sends message 1 to the fragment's handler one second later. Either kind of error sends
 * message 2 with the error text as its obj.
 */
package app.points;

import android.os.Message;

import app.core.AppContext;
import app.net.ResponseCallback;
import toast.ToastUtil;

public final class FeedbackResultCallback extends ResponseCallback<String> {
    public final FeedbackFragment owner;
    @Override
    public void onSuccess(String result) {
        ToastUtil.show(AppContext.context, "感谢您的反馈，小二会尽快跟进！");
        // With no handler, the toast is the only effect on success, and errors have no effect at
        // all.
        if(owner.weakHandler!=null){
            owner.weakHandler.sendEmptyMessageDelayed(1,1000);
        }
    }

    @Override
    public void onBusinessError(String message, String code) {
        if(owner.weakHandler!=null){
            Message msg=new Message();
            msg.what=2;
            msg.obj=message;
            owner.weakHandler.sendMessage(msg);
        }
    }

    @Override
    public void onNetworkError(int code, String msg) {
        if(owner.weakHandler!=null){
            Message m=new Message();
            m.what=2;
            m.obj=msg;
            owner.weakHandler.sendMessage(m);
        }
    }

    public FeedbackResultCallback(FeedbackFragment owner) {
        this.owner = owner;
    }
}
