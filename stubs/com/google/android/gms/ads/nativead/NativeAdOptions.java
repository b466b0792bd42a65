/*
 * Stand-in for the Google Mobile Ads API (play-services-ads-api), which Maven Central does not
 * serve: the options of a native ad request, with nothing to set.
 */
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {}

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
