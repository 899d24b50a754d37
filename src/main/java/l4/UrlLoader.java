/*
 * Glide loader for java.net.URL models: it wraps each URL in a GlideUrl and delegates to the
 * GlideUrl-to-InputStream loader that the Factory takes from the MultiModelLoaderFactory.
 */
package l4;

import com.bumptech.glide.load.Options;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Wraps a java.net.URL in a GlideUrl and delegates to the wrapped loader. Every URL is accepted, whatever
 * its protocol.
 */
public final class UrlLoader implements ModelLoader {

    public final ModelLoader<GlideUrl, InputStream> glideUrlLoader;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.glideUrlLoader = urlLoader;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        URL url = (URL) model;
        // Width, height and options are forwarded unchanged, so the delegate sees the same
        // request.
        return glideUrlLoader.buildLoadData(new GlideUrl(url), width, height, options);
    }

    @Override
    public final boolean handles(Object model) {
        return true;
    }

    public static final class Factory implements ModelLoaderFactory<URL, InputStream> {

        @Override
        public final ModelLoader<URL, InputStream> build(MultiModelLoaderFactory factory) {
            // The delegate is resolved once, when the factory builds this loader.
            return new UrlLoader(factory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public final void teardown() {
        }

    }

}
