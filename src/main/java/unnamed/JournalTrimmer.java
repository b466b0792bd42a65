package unnamed;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Callable that trims a Glide disk cache while holding the cache's lock and rebuilds the journal
 * when the cache reports that it needs to.
 */
public final class JournalTrimmer implements Callable {
    public final DiskLruCache cache;

    public JournalTrimmer(DiskLruCache diskLruCache) {
        this.cache = diskLruCache;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        synchronized (this.cache) {
            // Does nothing when there is no journal writer.
            if (this.cache.journalWriter != null) {
                this.cache.trimToSize();
                if (this.cache.journalRebuildRequired()) {
                    this.cache.rebuildJournal();
                    // Resets redundantOpCount after the rebuild so that the next rebuild check
                    // starts from zero.
                    this.cache.redundantOpCount = 0;
                }
            }
        }
        return null;
    }
}
