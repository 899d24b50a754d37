package l4;

import d4.h_2;

import java.io.InputStream;
import java.net.URL;

import k4.f_2;
import k4.n_2;
import k4.o_2;
import k4.r_2;

/**
 * Wraps a java.net.URL in f_2 and delegates to the wrapped loader. Every URL is accepted, whatever
 * its protocol.
 */
public final class e_2 implements n_2 {

    public final n_2<f_2, InputStream> a;

    public e_2(n_2<f_2, InputStream> urlLoader) {
        this.a = urlLoader;
    }

    @Override
    public final n_2.a_2 a(Object model, int width, int height, h_2 options) {
        URL url = (URL) model;
        return a.a(new f_2(url), width, height, options);
    }

    @Override
    public final boolean b(Object model) {
        return true;
    }

    public static final class a_2 implements o_2<URL, InputStream> {

        @Override
        public final n_2<URL, InputStream> a(r_2 factory) {
            return new e_2(factory.b(f_2.class, InputStream.class));
        }

    }

}
