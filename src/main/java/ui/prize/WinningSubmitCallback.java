/*
 * Runs after the prize screenshots are uploaded. It gathers the form fields and the uploaded file
 * URLs into one request, submits it, and hands the reply to PrizeReportCallback. Upload failures
 * show the error and hide the loading dialog.
 */
package ui.prize;

import okhttp3.RequestBody;

import android.text.TextUtils;

import com.jalbevel.ralbera.network.RequestApi;
import com.dalvivia.common.config.bean.UploadFileBean;

import java.util.HashMap;

import app.net.AppConfigManager;
import app.net.ResponseCallback;
import toast.ToastUtil;
import app.core.AppContext;

public final class WinningSubmitCallback extends ResponseCallback {
    public final PrizeUploadFragment fragment;

    public WinningSubmitCallback(PrizeUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        UploadFileBean result = (UploadFileBean) o;
        HashMap<String, String> requestMap = new HashMap<>();
        // Each empty field falls back to a default: the game and winning types to a fixed label,
        // and multiple and points to 1.
        if (!TextUtils.isEmpty(fragment.binding.etPrice.getText())) {
            requestMap.put("gameType", fragment.binding.etPrice.getText().toString());
        } else {
            requestMap.put("gameType", "默认类型");
        }
        if (!TextUtils.isEmpty(fragment.binding.etName.getText())) {
            requestMap.put("winningType", fragment.binding.etName.getText().toString());
        } else {
            requestMap.put("winningType", "默认类型");
        }
        if (!TextUtils.isEmpty(fragment.binding.etContent.getText())) {
            requestMap.put("multiple", fragment.binding.etContent.getText().toString());
        } else {
            requestMap.put("multiple", "1");
        }
        if (!TextUtils.isEmpty(fragment.binding.etLabel.getText())) {
            requestMap.put("points", fragment.binding.etLabel.getText().toString());
        } else {
            requestMap.put("points", "1");
        }
        // picUrl is left out when the upload returned no files.
        if (result != null && result.getFiles() != null && result.getFiles().size() > 0) {
            StringBuffer url = new StringBuffer();
            // URLs are joined with commas and the trailing comma is then removed: files a.jpg and
            // b.jpg build "a.jpg,b.jpg," and then "a.jpg,b.jpg".
            for (int i = 0; i < result.getFiles().size(); i++) {
                url.append(((UploadFileBean.Files) result.getFiles().get(i)).getUrl());
                url.append(",");
            }
            url.deleteCharAt(url.length() - 1);
            requestMap.put("picUrl", url.toString());
        }
        // AppConfigManager encodes the map before it is sent. The new callback receives this
        // instance so it can reach the fragment.
        RequestBody encodedJsonBody = AppConfigManager.getInstance().createEncodedJsonBody(requestMap);
        RequestApi.getInstance().submitWinning(encodedJsonBody)
                .enqueue(new PrizeReportCallback(this));
    }

    /**
     * A failure ends the flow here, so the loading dialog shown by the submit button is hidden.
     */
    @Override
    public void onBusinessError(String errorMessage, String errorCode) {
        ToastUtil.show(AppContext.context, errorMessage);
        fragment.requestDismissDialog();
    }

    @Override
    public void onNetworkError(int code, String message) {
        ToastUtil.show(AppContext.context, message);

        fragment.requestDismissDialog();
    }
}
