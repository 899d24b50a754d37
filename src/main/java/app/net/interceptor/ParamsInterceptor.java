/*
 * Rewrites each request URL before it is sent. Every existing query value loses its spaces and is
 * reduced to one value per key. Then the shared parameters from HttpClient.getParams are appended,
 * together with a gps entry built from the stored coordinates.
 */
package app.net.interceptor;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import okhttp3.internal.http.RealInterceptorChain;

import app.config.ConfigManager;

import http.HttpClient;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

public final class ParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // 在请求 url 中添加相应的参数
        RealInterceptorChain interceptorChain = (RealInterceptorChain)chain;
        Request request = interceptorChain.request();
        HttpUrl url = request.url();

        ArrayMap<String,String> params =  HttpClient.getParams();

                // Missing or empty coordinates default to "0", so an empty longitude and a
                // latitude of "31.2" give gps "0,31.2".
                String longitude= ConfigManager.getInstance().get("Longitude");
        if (TextUtils.isEmpty(longitude)){
            longitude="0";
        }
        String latitude=ConfigManager.getInstance().get("Latitude");
        if (TextUtils.isEmpty(latitude)){
            latitude="0";
        }
        params.put("gps",longitude+","+latitude);

        Set<String> paramKeys = url.queryParameterNames();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();

        if (paramKeys != null) {
            for (String key : paramKeys) {
                if (!TextUtils.isEmpty(key)) {
                    // queryParameter returns only the first value, so "?a=1&a=2" ends up as "a=1".
                    // A key with no value, as in "?flag", becomes "flag=".
                    String value = url.queryParameter(key);
                    if (value == null) {
                        value = "";
                    }
                    //去掉参数中的空格
                    value = value.replace(" ", "");

                    // Removing before adding keeps one entry per key instead of appending a second
                    // copy.
                    urlBuilder.removeAllQueryParameters(key);
                    urlBuilder.addQueryParameter(key, value);

                    if (key.contains("phone")
                            || key.contains("Phone")
                            || key.contains("code")
                            || key.contains("Code")
                            || key.contains("Mobile")
                            || key.contains("userName")
                            || key.contains("Number")
                            || key.contains("number")
                            || key.contains("bankCardIdentity")
                            ) {
                        //去掉参数中的空格
                        value = value.replace(" ", "");
                        urlBuilder.removeAllQueryParameters(key);
                        urlBuilder.addQueryParameter(key, value);
                    }
                }
            }
        }
        // Above API level N, NonEmptyParamConsumer drops entries with an empty key or value; the
        // older loop adds every entry as it is. Both paths append, so a key already in the URL,
        // such as gps, ends up listed twice.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            params.forEach(new NonEmptyParamConsumer(urlBuilder));
        } else {
            for (Map.Entry<String,String> stringStringEntry : params.entrySet()) {
                urlBuilder.addQueryParameter(stringStringEntry.getKey(), stringStringEntry.getValue());
            }
        }
        // 重新生成请求
        Request.Builder builder = request.newBuilder();
        builder.url(urlBuilder.build());
        return interceptorChain.proceed(builder.build());
    }

    /**
     * Adds one parameter to the wrapped builder, and skips it when the builder is null or when the
     * key or value is null or empty.
     */
    private static final class NonEmptyParamConsumer implements BiConsumer<String, String> {

        private final HttpUrl.Builder urlBuilder;

        public NonEmptyParamConsumer(HttpUrl.Builder urlBuilder) {
            this.urlBuilder = urlBuilder;
        }

        @Override
        public void accept(String s, String s2) {
            if (urlBuilder != null && !TextUtils.isEmpty(s) && !TextUtils.isEmpty(s2)) {
                urlBuilder.addQueryParameter(s, s2);
            }
        }
    }
}
