/*
 * Stand-in for the CAS (Clever Ads Solutions) mediation SDK, which Maven Central does not serve:
 * the manager App builds through CAS.buildManager(). It shows no real ads: an ad of an enabled
 * type is always ready, every load succeeds and every show plays the ad to its end, unless a test
 * makes a type fail (no fill) or holds the loads back. All callbacks are posted on the main looper,
 * in the order a real network gives them.
 */
package com.cleversolutions.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MediationManager {
    private final Set<AdType> adTypes;
    private final List<AdLoadCallback> onAdLoadEvent = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AdType> shown = new CopyOnWriteArrayList<>();
    private final Set<AdType> failing = new CopyOnWriteArraySet<>();
    private final List<AdType> held = new CopyOnWriteArrayList<>();
    private boolean holding;

    /** Made by CAS.ManagerBuilder.initialize; the listener hears of the initialization. */
    public MediationManager(Set<AdType> adTypes, InitializationListener listener) {
        this.adTypes = adTypes;
        if (listener != null) main.post(() -> listener.onCASInitialized(new InitialConfiguration(null)));
    }

    /**
     * The load listeners: add and remove them at any time, also from inside a callback (a load
     * event goes to the listeners registered when it is delivered).
     */
    public List<AdLoadCallback> getOnAdLoadEvent() {
        return onAdLoadEvent;
    }

    public boolean isRewardedAdReady() {
        return adTypes.contains(AdType.Rewarded) && !failing.contains(AdType.Rewarded);
    }

    public void loadRewardedAd() {
        load(AdType.Rewarded);
    }

    public void loadInterstitial() {
        load(AdType.Interstitial);
    }

    /** onShown, onComplete, onClosed. */
    public void showRewardedAd(Activity activity, AdCallback callback) {
        show(AdType.Rewarded, callback);
    }

    /** onShown, onClosed; the callback may be null. */
    public void showInterstitial(Activity activity, AdCallback callback) {
        show(AdType.Interstitial, callback);
    }

    private void load(AdType type) {
        if (holding) {
            held.add(type);
            return;
        }
        main.post(() -> {
            for (AdLoadCallback callback : onAdLoadEvent) {
                if (!adTypes.contains(type)) callback.onAdFailedToLoad(type, "Manager is disabled");
                else if (failing.contains(type)) callback.onAdFailedToLoad(type, "No Fill");
                else callback.onAdLoaded(type);
            }
        });
    }

    /** For tests: loads of this type fail (no fill) and it is not ready, until set back. */
    public void setFailing(AdType type, boolean fails) {
        if (fails) failing.add(type);
        else failing.remove(type);
    }

    /** For tests: while holding, loads wait; releasing them delivers the waiting loads in order. */
    public void setHoldingLoads(boolean hold) {
        holding = hold;
        if (!hold) {
            for (AdType type : held) load(type);
            held.clear();
        }
    }

    /** For tests: the ads shown so far, in order (a real ad would have been on screen). */
    public List<AdType> getShownAds() {
        return shown;
    }

    private void show(AdType type, AdCallback callback) {
        if (adTypes.contains(type)) shown.add(type);
        if (callback == null) return;
        if (!adTypes.contains(type)) {
            main.post(() -> callback.onShowFailed("Manager is disabled"));
            return;
        }
        main.post(() -> callback.onShown(new AdStatusHandler(type)));
        if (type == AdType.Rewarded) main.post(callback::onComplete);
        main.post(callback::onClosed);
    }
}
