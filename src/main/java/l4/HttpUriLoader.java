/*
 * Glide loader for http and https Uris. handles filters by scheme, and buildLoadData turns the Uri
 * into a GlideUrl and delegates to the GlideUrl-to-InputStream loader that the Factory obtains
 * from the MultiModelLoaderFactory.
 */
package l4;

import android.net.Uri;

import com.bumptech.glide.load.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Wraps a url loader so that http and https {@link Uri}s can be loaded.
 */
public final class HttpUriLoader implements ModelLoader {

    /**
     * Exact, case-sensitive scheme names checked by handles.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));

    public final ModelLoader<GlideUrl, InputStream> urlLoader;

    public HttpUriLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // The whole Uri string is wrapped in a GlideUrl and passed to the wrapped loader.
        return urlLoader.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // A Uri without a scheme yields null, which is not in the set, so the Uri is not handled.
        return SCHEMES.contains(uri.getScheme());
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory factory) {
            // The delegate is whatever loader the registry builds for GlideUrl to InputStream.
            return new HttpUriLoader(
                    factory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public final void teardown() {
        }

    }

}
