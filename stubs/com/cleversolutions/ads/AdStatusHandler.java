/*
 * Stand-in for the CAS (Clever Ads Solutions) mediation SDK, which Maven Central does not serve:
 * what AdCallback.onShown reports about the ad that is on screen.
 */
package com.cleversolutions.ads;

public final class AdStatusHandler {
    private final AdType type;

    AdStatusHandler(AdType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AdStatusHandler(type=" + type + ", network=stand-in)";
    }
}
