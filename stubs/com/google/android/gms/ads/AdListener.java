/*
 * Stand-in for the Google Mobile Ads API (play-services-ads-api), which Maven Central does not
 * serve: the listener of an AdLoader, with empty defaults.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {}
}
