/*
 * Disk cache that keeps nothing: put discards the writer, getFile always returns null and clear
 * does nothing.
 */
package app.cache;

import com.bumptech.glide.load.Key;

import java.io.File;

public final class NoopDiskCache implements DiskCache {

    @Override
    public final void put(Key key, Writer writer) {
    }

    @Override
    public final File getFile(Key key) {
        return null;
    }

    @Override
    public final void clear() {
    }
}
