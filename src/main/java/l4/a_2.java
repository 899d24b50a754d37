package l4;

import d4.g_2;
import d4.h_2;

import e4.i_2;

import java.io.InputStream;
import java.util.ArrayDeque;

import k4.f_2;
import k4.m_2;
import k4.n_2;
import k4.o_2;
import k4.r_2;

/**
 * Loads url models over http/https, reusing cached url instances.
 */
public final class a_2 implements n_2 {

    public static final g_2<Integer> b =
            g_2.a(
                    "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public final m_2<f_2, f_2> a;

    public a_2(m_2<f_2, f_2> modelCache) {
        a = modelCache;
    }

    @Override
    public final n_2.a_2 a(Object model, int width, int height, h_2 options) {
        f_2 url = (f_2) model;
        m_2<f_2, f_2> modelCache = a;
        if (modelCache != null) {
            // look up an equal url and hand the lookup key back to the pool
            m_2.a_2 key = m_2.a_2.a(url);
            Object cachedObject = modelCache.a.a(key);
            // The pool is a static ArrayDeque shared by every caller, and ArrayDeque is not
            // thread-safe on its own, hence the lock.
            ArrayDeque keyPool = m_2.a_2.d;
            synchronized (keyPool) {
                keyPool.offer(key);
            }
            f_2 cached = (f_2) cachedObject;
            if (cached == null) {
                // A fresh key is needed, since the lookup key was already handed back to the pool.
                m_2.a_2 newKey = m_2.a_2.a(url);
                a.a.d(newKey, url);
            } else {
                // Equal urls then resolve to the first instance stored.
                url = cached;
            }
        }
        int timeout = options.c(b).intValue();
        return new n_2.a_2<>(url, new i_2(url, timeout));
    }

    @Override
    public final boolean b(Object model) {
        return true;
    }

    public static final class a_3 implements o_2<f_2, InputStream> {

        /**
         * One cache per factory, shared by every loader it builds.
         */
        public final m_2<f_2, f_2> a = new m_2<>();

        @Override
        public final n_2<f_2, InputStream> a(r_2 factory) {
            return new a_2(a);
        }
    }
}
