/*
 * Stores files in a size-bounded disk LRU cache under a hex digest of each Glide Key. put
 * serializes writes of one key through DiskCacheWriteLocker, skips keys that already have an
 * entry, and commits the editor's file only when the writer's encoder reports success. The cache
 * is opened lazily by getDiskCache under this object's monitor; clear closes it, empties the
 * directory and drops the reference so the next access reopens it. I/O failures are swallowed,
 * leaving a miss or no write.
 */
package app.cache;

import android.util.Log;

import com.bumptech.glide.load.Key;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class DiskLruCacheWrapper implements DiskCache {
    public b4.DiskLruCache diskLruCache;
    public final SafeKeyGenerator safeKeyGenerator;
    public final long maxSize;
    public final File directory;
    public final DiskCacheWriteLocker locker = new DiskCacheWriteLocker();

    @Deprecated
    public DiskLruCacheWrapper(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
        this.safeKeyGenerator = new SafeKeyGenerator();
    }

    @Override
    public final void put(Key key, DiskCache.Writer writer) {
        String safeKey = this.safeKeyGenerator.getSafeKey(key);
        DiskCacheWriteLocker writeLocker = this.locker;
        DiskCacheWriteLocker.WriteLock writeLock;
        // Acquire (or reuse a pooled) per-key lock and register interest in it
        synchronized (writeLocker) {
            // Puts of the same key share the lock already mapped to it; otherwise a pooled lock is
            // reused or a new one is made and mapped.
            writeLock = (DiskCacheWriteLocker.WriteLock) writeLocker.locks.get(safeKey);
            if (writeLock == null) {
                DiskCacheWriteLocker.WriteLockPool lockPool = writeLocker.writeLockPool;
                synchronized (lockPool.pool) {
                    writeLock = (DiskCacheWriteLocker.WriteLock) lockPool.pool.poll();
                }
                if (writeLock == null) {
                    writeLock = new DiskCacheWriteLocker.WriteLock();
                }
                writeLocker.locks.put(safeKey, writeLock);
            }
            writeLock.interestedThreads++;
        }
        // The interest count is raised under the locker's monitor, but the lock is taken outside
        // it, so a thread waiting on one key does not block lock lookups for other keys.
        writeLock.lock.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(key);
            }
            b4.DiskLruCache.Editor editor;
            try {
                b4.DiskLruCache cache = getDiskCache();
                // An existing entry wins, and this return still runs the finally block that
                // releases the key.
                if (cache.get(safeKey) != null) {
                    return;
                }
                editor = cache.edit(safeKey);
                if (editor == null) {
                    throw new IllegalStateException("Had two simultaneous puts for: " + safeKey);
                }
                try {
                    File file = editor.getFile();
                    // The writer must be a g4.DataCacheWriter, or this cast throws
                    // ClassCastException.
                    g4.DataCacheWriter dataWriter = (g4.DataCacheWriter) writer;
                    if (dataWriter.encoder.encode(dataWriter.data, file, dataWriter.options)) {
                        b4.DiskLruCache.completeEdit(editor.outer, editor, true);
                        editor.committed = true;
                    }
                } catch (Throwable e) {
                    if (!editor.committed) {
                        try {
                            editor.abort();
                        } catch (IOException ignored) {
                        }
                    }
                    throw e;
                }
                if (editor.committed) {
                    return;
                }
            } catch (IOException e) {
                Log.isLoggable("DiskLruCacheWrapper", 5);
                return;
            }
            // Reached only when encode returned false, so the unfinished edit is discarded.
            try {
                editor.abort();
            } catch (IOException ignored) {
            }
        } finally {
            this.locker.release(safeKey);
        }
    }

    @Override
    public final File getFile(Key key) {
        String safeKey = this.safeKeyGenerator.getSafeKey(key);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(key);
        }
        File file = null;
        try {
            b4.DiskLruCache.Value value = getDiskCache().get(safeKey);
            if (value != null) {
                // A miss or an IOException yields null.
                file = value.files[0];
            }
        } catch (IOException e) {
            Log.isLoggable("DiskLruCacheWrapper", 5);
        }
        return file;
    }

    /**
     * If open throws, the field stays null and the next call tries again.
     */
    public final synchronized b4.DiskLruCache getDiskCache() throws IOException {
        if (this.diskLruCache == null) {
            this.diskLruCache = b4.DiskLruCache.open(this.directory, this.maxSize);
        }
        return this.diskLruCache;
    }

    @Override
    public final synchronized void clear() {
        try {
            b4.DiskLruCache cache = getDiskCache();
            cache.close();
            b4.FileUtils.deleteContents(cache.directory);
        } catch (IOException e) {
            Log.isLoggable("DiskLruCacheWrapper", 5);
        } finally {
            // Runs even when close or deletion fails, so the next access always reopens the cache.
            resetDiskCache();
        }
    }

    public final synchronized void resetDiskCache() {
        this.diskLruCache = null;
    }
}
