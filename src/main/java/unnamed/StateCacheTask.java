/*
 * Runnable that applies one state-cache operation to a stored key on whichever thread runs it.
 * Variant 0 calls DivStateCacheImpl.d and any other value calls DivStateCacheImpl.c, each given
 * the cache and key.
 */
package unnamed;

import com.yandex.div.state.DivStateCacheImpl;

public final class StateCacheTask implements Runnable {
    public final DivStateCacheImpl cache;
    public final String key;
    public final int variant;

    public StateCacheTask(DivStateCacheImpl cache, String key, int variant) {
        this.variant = variant;
        this.cache = cache;
        this.key = key;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                DivStateCacheImpl.d(cache, key);
                return;
            // Any non-zero variant, negative ones included, takes this branch.
            default:
                DivStateCacheImpl.c(cache, key);
                return;
        }
    }
}
