package l4;

import android.net.Uri;

import d4.h_2;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import k4.f_2;
import k4.n_2;
import k4.o_2;
import k4.r_2;

/**
 * Wraps a url loader so that http and https {@link Uri}s can be loaded.
 */
public final class b_2 implements n_2 {

    /**
     * The scheme must match exactly and in lowercase. A Uri with no scheme gives null, which is
     * not in the set, so it is rejected.
     */
    public static final Set<String> b = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));

    public final n_2<f_2, InputStream> a;

    public b_2(n_2<f_2, InputStream> urlLoader) {
        this.a = urlLoader;
    }

    @Override
    public final n_2.a_2 a(Object model, int width, int height, h_2 options) {
        Uri uri = (Uri) model;
        // The whole Uri string is wrapped in f_2 and passed to the wrapped loader.
        return a.a(new f_2(uri.toString()), width, height, options);
    }

    @Override
    public final boolean b(Object model) {
        Uri uri = (Uri) model;
        return b.contains(uri.getScheme());
    }

    public static final class a_2 implements o_2<Uri, InputStream> {

        @Override
        public final n_2<Uri, InputStream> a(r_2 factory) {
            return new b_2(
                    factory.b(f_2.class, InputStream.class));
        }

    }

}
