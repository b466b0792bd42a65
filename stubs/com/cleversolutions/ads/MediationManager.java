/*
 * Stand-in for the CAS (Clever Ads Solutions) mediation SDK, which Maven Central does not serve:
 * the manager App builds through CAS.buildManager(). It shows no real ads.
 */
package com.cleversolutions.ads;

import android.app.Activity;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediationManager {
    private final Set<AdType> adTypes;
    private final List<AdLoadCallback> onAdLoadEvent = new CopyOnWriteArrayList<>();

    /** Made by CAS.ManagerBuilder.initialize. */
    public MediationManager(Set<AdType> adTypes, InitializationListener listener) {
        this.adTypes = adTypes;
    }

    /** The load listeners: add and remove them at any time, also from inside a callback. */
    public List<AdLoadCallback> getOnAdLoadEvent() {
        return onAdLoadEvent;
    }

    public boolean isRewardedAdReady() {
        return false;
    }

    public void loadRewardedAd() {
    }

    public void loadInterstitial() {
    }

    public void showRewardedAd(Activity activity, AdCallback callback) {
    }

    public void showInterstitial(Activity activity, AdCallback callback) {
    }
}
