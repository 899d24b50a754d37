package app.cache;

import java.io.File;

/**
 * File cache contract addressed by d4.Key. Writer and Marker declare no methods here.
 */
public interface DiskCache {

    public interface Writer {
    }

    public interface Marker {
    }

    void put(d4.Key key, Writer writer);

    File getFile(d4.Key key);

    void clear();
}
