package l4;

import android.content.Context;
import android.net.Uri;

import d4.h_2;

import java.io.InputStream;

import k4.n_2;
import k4.o_2;
import k4.r_2;

/**
 * Loads image thumbnail for given media URI
 *
 */
public final class c_2 implements n_2 {

    public final Context a;

    public c_2(Context context) {
        // Holds the application context rather than the one passed in.
        this.a = context.getApplicationContext();
    }

    @Override
    public final n_2.a_2 a(Object model, int width, int height, h_2 options) {
        Uri uri = (Uri) model;
        // thumbnails only for explicit sizes up to 512x384
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            // Bounds are inclusive: 512x384 passes, while 513x100 returns null, as does
            // Integer.MIN_VALUE in either dimension.
            return new n_2.a_2<>(new z4.c_2(uri),
                    f4.a_2.c(a, uri, new f4.a_2.a_3(a.getContentResolver())));
        }
        return null;
    }

    @Override
    public final boolean b(Object model) {
        Uri uri = (Uri) model;
        // "video" must be a whole path segment; this is the exact complement of the same check in
        // d_2.
        return s3.a_2.j(uri) && !uri.getPathSegments().contains("video");
    }

    public static final class a_2 implements o_2<Uri, InputStream> {
        public final Context a;

        public a_2(Context context) {
            this.a = context;
        }

        @Override
        public final n_2<Uri, InputStream> a(r_2 factory) {
            return new c_2(a);
        }

    }

}
