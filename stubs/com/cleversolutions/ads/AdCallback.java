/*
 * Stand-in for the CAS (Clever Ads Solutions) mediation SDK, which Maven Central does not serve:
 * the events of one shown full-screen ad. Every method has an empty default, so callers override
 * only the events they need.
 */
package com.cleversolutions.ads;

public interface AdCallback {
    default void onShown(AdStatusHandler status) {}

    default void onShowFailed(String error) {}

    default void onClicked() {}

    /** Rewarded ads only: the user watched the ad to its end and earned the reward. */
    default void onComplete() {}

    default void onClosed() {}
}
