/*
 * Stand-in for the CAS (Clever Ads Solutions) mediation SDK, which Maven Central does not serve:
 * the ad formats the app asks the manager for.
 */
package com.cleversolutions.ads;

public enum AdType {
    Interstitial,
    Rewarded,
    Native
}
