package service;

import com.dalvivia.common.config.bean.ResponseBean;
import com.dalvivia.common.config.bean.UploadFileBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface UploadService {

    @Multipart
    @POST("/v1/upload")
    Call<ResponseBean<UploadFileBean>> uploadFiles(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    @Multipart
    @POST("/v1/upload")
    Call<ResponseBean<UploadFileBean>> uploadFiles(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);
}
