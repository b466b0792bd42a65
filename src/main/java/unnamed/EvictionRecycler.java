/*
 * LRU cache that hands each evicted key back to the shared PooledItem.pool for reuse. Evicted
 * values are not kept.
 */
package unnamed;

import com.bumptech.glide.util.LruCache;

import java.util.Queue;

public final class EvictionRecycler extends LruCache {
    @Override
    public final void onItemEvicted(Object key, Object value) {
        PooledItem pooled = (PooledItem) key;
        Queue pool = PooledItem.pool;
        // The queue is shared static state, so the offer is made under its own lock.
        synchronized (pool) {
            pool.offer(pooled);
        }
    }

    public EvictionRecycler(long size) {
        super(size);
    }
}
