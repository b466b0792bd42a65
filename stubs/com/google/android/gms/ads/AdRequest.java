/*
 * Stand-in for the Google Mobile Ads API (play-services-ads-api), which Maven Central does not
 * serve: an ad request, with nothing to set.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
