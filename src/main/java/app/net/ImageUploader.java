package app.net;

import http.MediaType;
import http.MultipartBody;
import http.RequestBody;

import common.ResultCodeUtil;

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

    /**
     * For a null or empty list nothing is sent, and the callback is never called.
     */
    public final void uploadImages(int which, List<String> imageList, ResponseCallback callback) {
        if (null != imageList && imageList.size() > 0) {
            List<MultipartBody.Part> files = new ArrayList<>();
            for (int i = 0; i < imageList.size(); i++) {
                File file = new File(imageList.get(i));
                RequestBody requestFile = null;

                requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part part = null;
                try {
                    // The form field name is the URL-encoded file name. UTF-8 is always supported,
                    // but if encoding failed a null part would be added.
                    part = MultipartBody.Part.createFormData(URLEncoder.encode(file.getName(), "UTF-8"), requestFile);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                files.add(part);
            }

            Map<String, RequestBody> params = new HashMap<>();
            // A which of 0 skips the lookup. Otherwise which − 1 indexes ordinals and must be
            // within its length. Every case leaves params empty.
            if (which != 0) {
                switch (UploadModeMap.ordinals[which - 1]) {

                    case 1: {
                        break;
                    }
                    case 2: {
                        break;
                    }
                    case 3: {
                        break;
                    }
                    case 4: {
                        break;
                    }
                }
            }
            Call call = UploadApiProvider.getUploadService().uploadFiles(params, files);
            call.enqueue(callback);
        }

    }

    /**
     * Slots are filled in a static block. A missing constant's NoSuchFieldError is swallowed,
     * leaving that slot 0, which matches no case.
     */
    public static final class UploadModeMap {
        public static final int[] ordinals = new int[ResultCodeUtil.values(4).length];

        static {
            try {
                ordinals[ResultCodeUtil.ordinal(1)] = 1;
            } catch (NoSuchFieldError e) {
            }

            try {
                ordinals[ResultCodeUtil.ordinal(2)] = 2;
            } catch (NoSuchFieldError e) {
            }

            try {
                ordinals[ResultCodeUtil.ordinal(3)] = 3;
            } catch (NoSuchFieldError e) {
            }

            try {
                ordinals[ResultCodeUtil.ordinal(4)] = 4;
            } catch (NoSuchFieldError e) {
            }

        }


    }

}
