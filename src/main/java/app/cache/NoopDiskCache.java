package app.cache;

import java.io.File;

/**
 * Disabled cache: puts are dropped, every getFile returns null and clear does nothing.
 */
public final class NoopDiskCache implements DiskCache {

    @Override
    public final void put(d4.Key key, Writer writer) {
    }

    @Override
    public final File getFile(d4.Key key) {
        return null;
    }

    @Override
    public final void clear() {
    }
}
