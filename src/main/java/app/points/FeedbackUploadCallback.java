/*
 * First stage of sending feedback. It runs once the attached files are uploaded and builds the
 * form from the FeedbackFragment's type, content and phone items plus the uploaded file URLs. The
 * form is posted with FeedbackSubmitCallback as the second stage. An upload error skips the post
 * and sends message 2 with the error text to the fragment's handler.
 */
package app.points;

import android.os.Message;

import com.jalbevel.ralbera.network.RequestApi;
import com.dalvivia.common.config.bean.UploadFileBean;

import okhttp3.RequestBody;
import app.net.AppConfigManager;
import app.net.ResponseCallback;

import java.util.HashMap;

public final class FeedbackUploadCallback extends ResponseCallback<UploadFileBean>{
    public final FeedbackFragment owner;
    @Override
    public void onSuccess(UploadFileBean uploadFileBean) {
        HashMap<String, String> params = new HashMap<>();
        // A field goes into the form only when its item exists, so a missing item leaves its key
        // out instead of sending an empty value.
        if (owner.typeItem != null) {
            params.put("type", owner.typeItem.type + "");
        }
        if (owner.contentItem != null) {
            params.put("content", owner.contentItem.content);
        }
        if (owner.phoneItem != null) {
            params.put("phone", owner.phoneItem.phone);
        }
        // URLs are joined with a comma after each one, then the last comma is removed. For
        // example, urls a and b give "a,b". The size check ensures there is a comma to delete;
        // with no files, picPath is left out.
        if (uploadFileBean != null && uploadFileBean.getFiles() != null && uploadFileBean.getFiles().size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < uploadFileBean.getFiles().size(); i++) {
                UploadFileBean.Files files = uploadFileBean.getFiles().get(i);
                buffer.append(files.getUrl());
                buffer.append(",");
            }
            buffer.deleteCharAt(buffer.length() - 1);
            params.put("picPath", buffer.toString());
        }
        // The reply goes to FeedbackSubmitCallback, which is given this object so it can reach the
        // same fragment's handler.
        RequestBody jsonRequestBody = AppConfigManager.getInstance().createEncodedJsonBody(params);
        RequestApi.getInstance().feedback(jsonRequestBody).enqueue(new FeedbackSubmitCallback(this));
    }

    @Override
    public void onBusinessError(String message, String code) {
        if(owner.weakHandler!=null){
            Message msg=new Message();
            msg.obj=message;
            msg.what=2;
            owner.weakHandler.sendMessage(msg);
        }
    }

    @Override
    public void onNetworkError(int code, String msg) {
        if(owner.weakHandler!=null){
            Message m=new Message();
            m.obj=msg;
            m.what=2;
            owner.weakHandler.sendMessage(m);
        }
    }

    public FeedbackUploadCallback(FeedbackFragment owner) {
        this.owner = owner;
    }
}
