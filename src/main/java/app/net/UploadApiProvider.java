/*
 * Returns the UploadService proxy the same way ApiServiceProvider returns ConfigService: the
 * static retrofit is rebuilt whenever the configured base URL differs from RetrofitManager's, yet
 * the proxy is created once and then cached.
 */
package app.net;

import okhttp3.HttpUrl;

import http.RetrofitManager;
import service.UploadService;

import retrofit2.Retrofit;

public final class UploadApiProvider {

    public static Retrofit retrofit;

    public static RetrofitManager retrofitHolder;

    public static UploadService uploadService;

    public static UploadService getUploadService() {
        if (retrofitHolder == null) {
            retrofitHolder = RetrofitManager.getInstance();
        }
        HttpUrl uploadUrl = AppConfigManager.getInstance().getBaseUrl();
        if (!uploadUrl.equals(retrofitHolder.retrofit.baseUrl())) {
            retrofit = retrofitHolder.retrofit.newBuilder().baseUrl(uploadUrl).build();
        } else {
            retrofit = retrofitHolder.retrofit;
        }
        // Only the first call's Retrofit backs the proxy.
        if (uploadService == null) {
            uploadService = retrofit.create(UploadService.class);
        }
        return uploadService;
    }

}
