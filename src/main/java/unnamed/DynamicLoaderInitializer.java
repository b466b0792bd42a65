/*
 * Performs dynamic loader setup when run. It first registers activity lifecycle callbacks, then
 * creates a loader with retries while holding the DynamicLoaderFactory class lock. Finally it
 * passes the loader, or the final error, to doCallInitialize and clears the sInitializing flag.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DexLoadErrorReporter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

public final class DynamicLoaderInitializer implements Runnable {
    public final Context context;
    /**
     * When true, a final failure is neither reported nor switches the factory into fallback mode,
     * yet it is still passed on as the error.
     */
    public final boolean suppressReporting;
    public final MultithreadedBundleWrapper settings;
    public final AudienceNetworkAds.InitListener initListener;

    public DynamicLoaderInitializer(Context context, MultithreadedBundleWrapper multithreadedBundleWrapper, AudienceNetworkAds.InitListener initListener, boolean suppressReporting) {
        this.context = context;
        this.suppressReporting = suppressReporting;
        this.settings = multithreadedBundleWrapper;
        this.initListener = initListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ANActivityLifecycleCallbacksListener.registerActivityCallbacks(this.context);
        Throwable error;
        DynamicLoader loader;
        // Locking on the factory class stops concurrent initializers from building loaders at the
        // same time.
        synchronized (DynamicLoaderFactory.class) {
            DynamicLoader fallbackLoader = null;
            error = null;
            int attempt = 0;
            // Up to three attempts, pausing between failed ones; the last failure is kept.
            while (true) {
                try {
                    // After the third try the loop takes fallbackLoader, which stays null. Three
                    // failures run as fail, 200 ms, fail, 200 ms, fail, then exit with a null
                    // loader.
                    loader = attempt < 3 ? DynamicLoaderFactory.doMakeLoader(this.context, false) : fallbackLoader;
                } catch (Throwable e) {
                    // The third failure gets no sleep; reporting and fallback mode depend on
                    // suppressReporting, but the exception is recorded either way.
                    if (attempt == 2) {
                        if (!this.suppressReporting) {
                            DexLoadErrorReporter.reportDexLoadingIssue(this.context, DynamicLoaderFactory.createErrorMessage(e), 0.1);
                            DynamicLoaderFactory.setFallbackMode(true);
                        }
                        error = e;
                    } else {
                        SystemClock.sleep(200L);
                    }
                    attempt++;
                    continue;
                }
                break;
            }
        }
        DynamicLoaderFactory.doCallInitialize(this.context, loader, error, this.suppressReporting, this.settings, this.initListener);
        // Reset only after doCallInitialize returns, marking this initialization round finished.
        DynamicLoaderFactory.sInitializing.set(false);
    }
}
