/*
 * Stand-in for the CAS (Clever Ads Solutions) mediation SDK, which Maven Central does not serve:
 * the listener of MediationManager.getOnAdLoadEvent(), told of every load of every ad type.
 */
package com.cleversolutions.ads;

public interface AdLoadCallback {
    void onAdLoaded(AdType type);

    void onAdFailedToLoad(AdType type, String error);
}
