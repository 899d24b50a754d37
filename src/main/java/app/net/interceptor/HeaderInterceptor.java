/*
 * Adds fixed headers, the token, app details and caller-supplied headers to every outgoing
 * request. When the response says its body is gzip, it reads the whole body, inflates it, and
 * returns a copy of the response whose body holds the plain bytes. Header values come from
 * HttpClient.getToken, HttpClient.getHeads and AppVersionUtil.
 */
package app.net.interceptor;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import android.os.Build;
import android.util.ArrayMap;

import com.alibaba.fastjson.util.IOUtils;

import okhttp3.internal.http.RealInterceptorChain;

import app.core.AppContext;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

import app.util.AppVersionUtil;

import http.HttpClient;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.function.BiConsumer;

import retrofit2.internal.EverythingIsNonNull;

public final class HeaderInterceptor implements Interceptor {
    @EverythingIsNonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The cast assumes OkHttp's own chain implementation; any other Chain type fails here with
        // ClassCastException.
        RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;
        Request request = interceptorChain.request();

        ArrayMap<String, String> headers = HttpClient.getHeads();
        String authorization = HttpClient.getToken();
        final Request.Builder builder = request.newBuilder();
        // header() replaces any value the caller already set for these three names, while
        // addHeader below appends next to existing values.
        builder.header("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");
        // OkHttp rejects a null header value, so a null token makes this call throw.
        builder.header("Authorization", authorization);
        builder.header("Connection", "keep-alive");

        builder.addHeader("Accept", "*/*");
        builder.addHeader("Cookie", "");
        // Header values must be ASCII and non-null, so the name is URL-encoded.
        String appName = AppVersionUtil.getAppName(AppContext.context);
        String appVersion = AppVersionUtil.getVersionName(AppContext.context);
        builder.addHeader("appName", URLEncoder.encode(appName == null ? "" : appName, "UTF-8"));
        // The version text is added as it is, not URL-encoded like appName.
        builder.addHeader("appVersion", appVersion == null ? "" : appVersion);
        if (headers != null) {
            // Map.forEach is a Java 8 default method and is used only above API level N; older
            // devices iterate over entrySet. Both paths append each pair with addHeader.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                headers.forEach(new HeaderConsumer(builder));
            } else {
                for (Map.Entry<String, String> stringStringEntry : headers.entrySet()) {
                    builder.addHeader(stringStringEntry.getKey(), stringStringEntry.getValue());
                }
            }
        }
        Response originalResponse = interceptorChain.proceed(builder.build());
        Headers responseHeaders = originalResponse.headers();
        // Only a "gzip" Content-Encoding, compared case-insensitively, is inflated; other
        // encodings and a missing header pass through unchanged.
        if (responseHeaders != null && "gzip".equalsIgnoreCase(responseHeaders.get("Content-Encoding"))) {
            ResponseBody responseBody = originalResponse.body();
            long contentLength = responseBody.contentLength();
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            long bufferSize = buffer.size();
            GzipSource gzippedResponseBody = null;
            try {
                // Inflating a clone leaves the source buffer's bytes in place. The finally block
                // closes the GzipSource even if inflation fails on corrupt data.
                gzippedResponseBody = new GzipSource(buffer.clone());
                buffer = new Buffer();
                buffer.writeAll(gzippedResponseBody);
            } finally {
                if (gzippedResponseBody != null) {
                    gzippedResponseBody.close();
                }
            }

            Charset encoding = IOUtils.UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                encoding = contentType.charset(IOUtils.UTF8);
            }
            // The new body keeps the original content type and holds the inflated bytes as its
            // content.
            ResponseBody gzipResponseBody = ResponseBody.create(contentType, buffer.readByteString());
            originalResponse = originalResponse.newBuilder().body(gzipResponseBody).build();
        }
        return originalResponse;
    }

    private static final class HeaderConsumer implements BiConsumer<String, String> {

        private final Request.Builder builder;

        public HeaderConsumer(Request.Builder builder) {
            this.builder = builder;
        }

        @Override
        public void accept(String s, String s2) {
            builder.addHeader(s, s2);
        }
    }
}
