/*
 * LRU memory cache of resources keyed by d4.Key, where each entry weighs its resource's getSize()
 * and a null value weighs 1. On eviction a non-null resource is handed to the listener's resource
 * recycler, so the listener must be an Engine.
 */
package app.cache;

import g4.Engine;
import g4.Resource;

public final class SizeLruCache extends a5.LruCache<d4.Key, Resource> implements MemoryCache {

    public MemoryCache.ResourceRemovedListener listener;

    public SizeLruCache(long size) {
        super(size);
    }

    @Override
    public final int getSize(Resource resource) {
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public final void onItemEvicted(d4.Key key, Resource value) {
        MemoryCache.ResourceRemovedListener listener = this.listener;
        if (listener != null && value != null) {
            ((Engine) listener).resourceRecycler.recycle(value);
        }
    }
}
