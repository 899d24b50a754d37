/*
 * Turns Retrofit callbacks for ResponseBean-wrapped replies into three outcomes: onSuccess with
 * the unwrapped data, onBusinessError for any other server code, and onNetworkError for transport
 * failures or a response without a parsed body. Codes "200" and "60000" both count as success, and
 * the data passed on may be null.
 */
package app.net;

import com.dalvivia.common.config.bean.ResponseBean;

import java.nio.charset.Charset;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseCallback<T> implements Callback<ResponseBean<T>> {


    static {
        Charset.forName("UTF-8");
    }

    /**
     * 返回成功
     */
    public abstract void onSuccess(T data);

    public ResponseCallback() {
        Collections.emptySet();
    }

    /**
     * HTTP错误(404,500等)
     */
    public abstract void onNetworkError(int errCode, String errMsg);


    /**
     * 业务错误
     */
    public abstract void onBusinessError(String errMsg, String errCode);

    @Override
    public final void onFailure(Call<ResponseBean<T>> call, Throwable error) {
        // Every transport or conversion failure is reported as code -2001 with a fixed message;
        // the Throwable is only printed.
        error.printStackTrace();
        onNetworkError(-2001, "\u7f51\u7edc\u5f02\u5e38,\u8bf7\u68c0\u6d4b\u7f51\u7edc!");
    }

    @Override
    public final void onResponse(Call<ResponseBean<T>> call, Response<ResponseBean<T>> resp) {
        if (resp != null) {
            ResponseBean<T> body = resp.body();
            if (body != null) {
                String status = body.getCode();
                //返回成功
                if ("200".equals(status)) {
                    onSuccess(body.getData());
                    body.getMsg();
                } else if ("60000".equals(status)) {
                    onSuccess(body.getData());
                    body.getMsg();
                } else {
                    // Arguments go message first, then code, the reverse of onNetworkError.
                    onBusinessError(body.getMsg(), body.getCode());
                }

            } else {
                onNetworkError(resp.code(), resp.message());
            }

        }

    }
}
