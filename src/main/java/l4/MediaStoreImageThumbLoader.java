/*
 * Glide loader that serves MediaStore image Uris as thumbnails through the platform thumbnail
 * fetcher when the requested size is small. handles picks non-video MediaStore Uris, and
 * buildLoadData declines larger or unspecified sizes by returning null, which leaves them to other
 * loaders.
 */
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

/**
 * Loads image thumbnail for given media URI
 *
 */
public final class MediaStoreImageThumbLoader implements ModelLoader {

    public final Context context;

    public MediaStoreImageThumbLoader(Context context) {
        // Only the application context is kept, so the loader holds no reference to a
        // shorter-lived context.
        this.context = context.getApplicationContext();
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // thumbnails only for explicit sizes up to 512x384
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            // The cache key is the Uri alone, so every accepted size shares one key.
            return new ModelLoader.LoadData<>(new ObjectKey(uri),
                    ThumbFetcher.buildImageFetcher(context, uri));
        }
        return null;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // "video" must be a whole path segment; this is the exact complement of the same check in
        // MediaStoreVideoThumbLoader.
        return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory factory) {
            return new MediaStoreImageThumbLoader(context);
        }

        @Override
        public final void teardown() {
        }

    }

}
