package app.cache;

import com.bumptech.glide.load.Key;

import java.io.File;

/**
 * File cache contract addressed by a Glide Key. Writer and Marker declare no methods here.
 */
public interface DiskCache {

    public interface Writer {
    }

    public interface Marker {
    }

    void put(Key key, Writer writer);

    File getFile(Key key);

    void clear();
}
