/*
 * Tracks in-use resources by key and replaces or removes entries under the object lock. The
 * constructor starts a single-thread executor and at once hands it a runnable bound to this cache,
 * so that work can begin before the constructor returns. putResource and releaseEntry may then run
 * on other threads.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ActiveResourceCache {
    public final Executor cleanupExecutor;
    /**
     * Must be set before a cacheable release reaches the notify step, because that step calls a
     * method on it.
     */
    public ResourceReleaseListener resourceListener;
    public volatile boolean shutdown;

    public final HashMap activeResources;
    public final ReferenceQueue resourceQueue;

    public final boolean monitoringEnabled;

    public ActiveResourceCache(boolean monitoringEnabled) {
        this.activeResources = new HashMap();
        this.resourceQueue = new ReferenceQueue();
        this.monitoringEnabled = monitoringEnabled;
        ExecutorService executorService = Executors.newSingleThreadExecutor(new ThreadFactoryImpl(0));
        this.cleanupExecutor = executorService;
        executorService.execute(new ActiveResourceCacheRunnable(this, 0));
    }


    public final synchronized void putResource(Key key, EngineResult engineResult) {
        ResourceReference reference = new ResourceReference(key, engineResult, this.resourceQueue, this.monitoringEnabled);
        // A second put for the same key replaces the entry. The old reference loses its resource
        // and is cleared, so only the new entry holds the resource.
        ResourceReference previous = (ResourceReference) this.activeResources.put(key, reference);
        if (previous != null) {
            previous.resource = null;
            previous.clear();
        }
    }

    public final void releaseEntry(ResourceReference reference) {
        Resource<?> resource;
        // The map removal and the reads of isCacheable and resource happen together under the lock
        // that putResource also takes. A non-cacheable or already emptied reference is dropped
        // without notifying the listener.
        synchronized (this) {
            this.activeResources.remove(reference.key);
            if (!reference.isCacheable) {
                return;
            }
            resource = reference.resource;
            if (resource == null) {
                return;
            }
        }
        // the listener is notified outside the lock
        EngineResult engineResult = new EngineResult((Resource) resource, true, false, reference.key, this.resourceListener);
        this.resourceListener.onResourceReleased(reference.key, engineResult);
    }
}
