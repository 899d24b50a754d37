package l4;

import android.content.Context;
import android.net.Uri;

import d4.h_2;

import java.io.InputStream;

import k4.n_2;
import k4.o_2;
import k4.r_2;

import n4.v_2;

/**
 * Loads video thumbnail for given media URI
 *
 */
public final class d_2 implements n_2 {

    public final Context a;

    public d_2(Context context) {
        // Holds the application context rather than the one passed in.
        this.a = context.getApplicationContext();
    }

    @Override
    public final n_2.a_2 a(Object model, int width, int height, h_2 options) {
        Uri uri = (Uri) model;
        // thumbnails only for explicit sizes up to 512x384 and the default frame
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            // An absent option (null) returns null, just like any value other than -1.
            Long frame = options.c(v_2.d);
            if (frame != null && frame.longValue() == -1L) {
                // Bounds are inclusive as in c_2: 512x384 with frame -1 loads, 512x385 returns
                // null.
                return new n_2.a_2<>(new z4.c_2(uri),
                        f4.a_2.c(a, uri, new f4.a_2.b_2(a.getContentResolver())));
            }
        }

        return null;
    }

    @Override
    public final boolean b(Object model) {
        Uri uri = (Uri) model;
        // The converse of c_2: only Uris with a whole "video" path segment are handled.
        return s3.a_2.j(uri) && uri.getPathSegments().contains("video");
    }

    public static final class a_2 implements o_2<Uri, InputStream> {
        public final Context a;

        public a_2(Context context) {
            this.a = context;
        }

        @Override
        public final n_2<Uri, InputStream> a(r_2 factory) {
            return new d_2(a);
        }

    }

}
