/*
 * Glide loader that turns a GlideUrl into load data fetched over HTTP by HttpUrlFetcher. Its
 * Factory owns one ModelCache and hands it to every loader it builds, so equal urls resolve to one
 * shared instance. The fetch timeout comes from the TIMEOUT option.
 */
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
public final class HttpGlideUrlLoader implements ModelLoader {

    /**
     * Memory-only option whose default of 2500 is used when the request sets no timeout;
     * HttpUrlFetcher takes it as milliseconds.
     */
    public static final Option<Integer> TIMEOUT =
            Option.memory(
                    "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public HttpGlideUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        GlideUrl url = (GlideUrl) model;
        ModelCache<GlideUrl, GlideUrl> modelCache = this.modelCache;
        if (modelCache != null) {
            // look up an equal url
            GlideUrl cached = modelCache.get(url, 0, 0);
            // Width and height are fixed at 0, so entries depend only on the url; the first url
            // seen is stored, and later equal ones are replaced by it.
            if (cached == null) {
                modelCache.put(url, 0, 0, url);
            } else {
                url = cached;
            }
        }
        int timeout = options.get(TIMEOUT).intValue();
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public final boolean handles(Object model) {
        return true;
    }

    public static final class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>();

        @Override
        public final ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
            return new HttpGlideUrlLoader(modelCache);
        }

        @Override
        public final void teardown() {
        }
    }
}
