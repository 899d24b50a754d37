package l4;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * Loads url models over http/https, reusing cached url instances.
 */
public final class a_2 implements ModelLoader {

    public static final Option<Integer> b =
            Option.memory(
                    "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public final ModelCache<GlideUrl, GlideUrl> a;

    public a_2(ModelCache<GlideUrl, GlideUrl> modelCache) {
        a = modelCache;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        GlideUrl url = (GlideUrl) model;
        ModelCache<GlideUrl, GlideUrl> modelCache = a;
        if (modelCache != null) {
            // look up an equal url
            GlideUrl cached = modelCache.get(url, 0, 0);
            if (cached == null) {
                modelCache.put(url, 0, 0, url);
            } else {
                // Equal urls then resolve to the first instance stored.
                url = cached;
            }
        }
        int timeout = options.get(b).intValue();
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public final boolean handles(Object model) {
        return true;
    }

    public static final class a_3 implements ModelLoaderFactory<GlideUrl, InputStream> {

        /**
         * One cache per factory, shared by every loader it builds.
         */
        public final ModelCache<GlideUrl, GlideUrl> a = new ModelCache<>();

        @Override
        public final ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
            return new a_2(a);
        }

        @Override
        public final void teardown() {
        }
    }
}
