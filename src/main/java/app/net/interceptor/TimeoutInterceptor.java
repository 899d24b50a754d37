/*
 * Lets a single request choose its own timeout through a "timeOut" query parameter or header that
 * holds milliseconds; the value is applied equally to connect, read and write.
 */
package app.net.interceptor;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class TimeoutInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        // The query parameter wins; the header is read only when the query value is missing or
        // empty.
        String timeout = request.url().queryParameter("timeOut");
        if (TextUtils.isEmpty(timeout)) {
            timeout = request.header("timeOut");
        }
        if (!TextUtils.isEmpty(timeout)) {
            try {
                int timeValue = Integer.parseInt(timeout);
                // Zero, negative or non-numeric values fall through to the plain call with default
                // timeouts. For example, "timeOut=abc" or "timeOut=0" keeps the parameter in the
                // URL.
                if (timeValue > 0) {

                    // Only the query parameter is stripped; a timeOut header stays on the request.
                    HttpUrl url = request.url().newBuilder().removeAllQueryParameters("timeOut").build();
                    Request timeoutRequest = request.newBuilder()
                            .url(url)
                            .build();

                    chain = realChain
                            .withConnectTimeout(timeValue, TimeUnit.MILLISECONDS)
                            .withReadTimeout(timeValue, TimeUnit.MILLISECONDS)
                            .withWriteTimeout(timeValue, TimeUnit.MILLISECONDS);
                    // 请求失败时落到下方，用原始请求重试
                    return chain.proceed(timeoutRequest);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return realChain.proceed(request);
    }
}
