/*
 * Defers a native ad callback: run passes the stored flag, listener and ad to one of two static
 * helpers, L for kind 0 and C otherwise.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdRunnable implements Runnable {
    public final boolean flag;
    public final MaxAd ad;
    public final MaxNativeAdListener listener;
    public final int kind;

    /**
     * All values are captured at construction, so the helper sees the flag and ad as they were
     * when the task was created, not when it runs.
     */
    public NativeAdRunnable(boolean flag, MaxNativeAdListener listener, MaxAd ad, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }
    @Override public void run() {
        switch (kind) {
            case 0: com.applovin.impl.gc.L(flag, listener, ad); return;
            default:com.applovin.impl.gc.C(flag, listener, ad);
        }
    }
}
