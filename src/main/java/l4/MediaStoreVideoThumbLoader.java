package l4;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

/**
 * Loads video thumbnail for given media URI
 *
 */
public final class MediaStoreVideoThumbLoader implements ModelLoader {

    public final Context context;

    public MediaStoreVideoThumbLoader(Context context) {
        // Holds the application context rather than the one passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // thumbnails only for explicit sizes up to 512x384 and the default frame
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            // An absent option (null) returns null, just like any value other than -1.
            Long frame = options.get(VideoDecoder.TARGET_FRAME);
            if (frame != null && frame.longValue() == -1L) {
                // Bounds are inclusive as in MediaStoreImageThumbLoader: 512x384 with frame -1 loads, 512x385 returns
                // null.
                return new ModelLoader.LoadData<>(new ObjectKey(uri),
                        ThumbFetcher.buildVideoFetcher(context, uri));
            }
        }

        return null;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // The converse of MediaStoreImageThumbLoader: only Uris with a whole "video" path segment are handled.
        return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory factory) {
            return new MediaStoreVideoThumbLoader(context);
        }

        @Override
        public final void teardown() {
        }

    }

}
