/*
 * Sends local image files to the upload service as one asynchronous multipart request and reports
 * the outcome through the given ResponseCallback. The lazily created singleton keeps no state of
 * its own, and a null or empty list sends nothing and never invokes the callback.
 */
package app.net;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public final class ImageUploader {

    public static ImageUploader instance;

    public static synchronized ImageUploader getInstance() {
        if (instance == null) {
            instance = new ImageUploader();
        }
        return instance;
    }

    public ImageUploader() {

    }

    public final void uploadImages(int which, List<String> imageList, ResponseCallback callback) {
        if (null != imageList && imageList.size() > 0) {
            List<MultipartBody.Part> files = new ArrayList<>();
            for (int i = 0; i < imageList.size(); i++) {
                File file = new File(imageList.get(i));
                RequestBody requestFile = null;

                requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part part = null;
                try {
                    // The URL-encoded name serves as both form field name and filename, e.g. "my
                    // photo.jpg" becomes "my+photo.jpg".
                    String encodedName = URLEncoder.encode(file.getName(), "UTF-8");
                    part = MultipartBody.Part.createFormData(encodedName, encodedName, requestFile);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                files.add(part);
            }

            // No extra form fields are sent with the files.
            Map<String, RequestBody> params = new HashMap<>();
            Call call = UploadApiProvider.getUploadService().uploadFiles(params, files);
            call.enqueue(callback);
        }

    }

}
