/*
 * Forwards Google Mobile Ads full-screen content events to one of six SCAR listener types, chosen
 * by an integer fixed at construction. Every handler reads the stored index and calls the
 * superclass handler first. It then casts the stored listener to the matching interstitial or
 * rewarded listener class and calls a method on its _adListenerWrapper. Indices 0 and 1 pick the
 * v2000 listeners, 2 and 3 the v2100 ones and 4 and 5 the v2300 ones, with even numbers for
 * interstitial and odd for rewarded. A listener whose class does not match the index is only
 * caught as a ClassCastException when the first event arrives.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class ScarFullScreenCallback extends FullScreenContentCallback {

   
    /**
     * Decides both the listener class used in the cast and whether an event is forwarded at all,
     * and it never changes after construction.
     */
    public final int adapterIndex;
    
    /**
     * Held as Object so that one callback class can serve all six listener types, which means its
     * runtime class must agree with adapterIndex.
     */
    public final Object adListener;

    
    public ScarFullScreenCallback(Object adListener, int adapterIndex) {
        this.adapterIndex =  adapterIndex;

        this.adListener = adListener;
    }

    /**
     * Clicks are forwarded only for indices 2 to 5. For 0, 1 or any other value the default branch
     * calls only the superclass, so a v2000 listener never sees a click.
     */
    @Override
    public final void onAdClicked(){
        switch (adapterIndex) {
            case 2:
                // In every branch the superclass handler runs before the wrapper is notified.
                super.onAdClicked();
                ((com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAdListener) adListener)._adListenerWrapper.onAdClicked();
                return;
            case 3:
                super.onAdClicked();
                ((com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAdListener) adListener)._adListenerWrapper.onAdClicked();
                return;
            case 4:
                super.onAdClicked();
                ((com.unity3d.scar.adapter.v2300.scarads.ScarInterstitialAdListener) adListener)._adListenerWrapper.onAdClicked();
                return;
            case 5:
                super.onAdClicked();
                ((com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAdListener) adListener)._adListenerWrapper.onAdClicked();
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    /**
     * A dismissal reaches the wrapper as onAdClosed. Unlike onAdClicked, the default branch here
     * does forward: every index other than 0 to 4 is treated as the v2300 rewarded listener.
     */
    @Override
    public final void onAdDismissedFullScreenContent(){
        switch (adapterIndex) {
            case 0:
                super.onAdDismissedFullScreenContent();

                ((com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener) adListener)._adListenerWrapper.onAdClosed();
                return;
            case 1:
                super.onAdDismissedFullScreenContent();

                ((com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener) adListener)._adListenerWrapper.onAdClosed();
                return;
            case 2:
                super.onAdDismissedFullScreenContent();
                ((com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAdListener) adListener)._adListenerWrapper.onAdClosed();
                return;
            case 3:
                super.onAdDismissedFullScreenContent();
                ((com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAdListener) adListener)._adListenerWrapper.onAdClosed();
                return;
            case 4:
                super.onAdDismissedFullScreenContent();
                ((com.unity3d.scar.adapter.v2300.scarads.ScarInterstitialAdListener) adListener)._adListenerWrapper.onAdClosed();
                return;
            default:
                super.onAdDismissedFullScreenContent();
                ((com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAdListener) adListener)._adListenerWrapper.onAdClosed();
                return;
        }
    }

    /**
     * The AdError is reduced to its numeric code and its toString text, so the wrapper never
     * receives the AdError object itself. A null adError would throw a NullPointerException only
     * after the superclass call.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (adapterIndex) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);

                ((com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener) adListener)._adListenerWrapper.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 1:
                super.onAdFailedToShowFullScreenContent(adError);

                ((com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener) adListener)._adListenerWrapper.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 2:
                super.onAdFailedToShowFullScreenContent(adError);
                ((com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAdListener) adListener)._adListenerWrapper.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 3:
                super.onAdFailedToShowFullScreenContent(adError);
                ((com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAdListener) adListener)._adListenerWrapper.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 4:
                super.onAdFailedToShowFullScreenContent(adError);
                ((com.unity3d.scar.adapter.v2300.scarads.ScarInterstitialAdListener) adListener)._adListenerWrapper.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            // Reached for index 5 and also for any value outside 0 to 4. For example, index 9
            // casts the listener to the v2300 rewarded class and throws unless it is one.
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                ((com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAdListener) adListener)._adListenerWrapper.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
        }
    }

    /**
     * Impressions pass through as onAdImpression, with the same index-to-class mapping as
     * dismissals.
     */
    @Override
    public final void onAdImpression() {
        switch (adapterIndex) {
            case 0:
                super.onAdImpression();

                ((com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener) adListener)._adListenerWrapper.onAdImpression();
                return;
            case 1:
                super.onAdImpression();

                ((com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener) adListener)._adListenerWrapper.onAdImpression();
                return;
            case 2:
                super.onAdImpression();
                ((com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAdListener) adListener)._adListenerWrapper.onAdImpression();
                return;
            case 3:
                super.onAdImpression();
                ((com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAdListener) adListener)._adListenerWrapper.onAdImpression();
                return;
            case 4:
                super.onAdImpression();
                ((com.unity3d.scar.adapter.v2300.scarads.ScarInterstitialAdListener) adListener)._adListenerWrapper.onAdImpression();
                return;
            default:
                super.onAdImpression();
                ((com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAdListener) adListener)._adListenerWrapper.onAdImpression();
                return;
        }
    }

    /**
     * Showing full-screen content is reported to the wrapper as onAdOpened, again with the default
     * branch covering index 5 and any unexpected value.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        switch (adapterIndex) {
            case 0:
                super.onAdShowedFullScreenContent();

                ((com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener) adListener)._adListenerWrapper.onAdOpened();
                return;
            case 1:
                super.onAdShowedFullScreenContent();

                ((com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener) adListener)._adListenerWrapper.onAdOpened();
                return;
            case 2:
                super.onAdShowedFullScreenContent();
                ((com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAdListener) adListener)._adListenerWrapper.onAdOpened();
                return;
            case 3:
                super.onAdShowedFullScreenContent();
                ((com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAdListener) adListener)._adListenerWrapper.onAdOpened();
                return;
            case 4:
                super.onAdShowedFullScreenContent();
                ((com.unity3d.scar.adapter.v2300.scarads.ScarInterstitialAdListener) adListener)._adListenerWrapper.onAdOpened();
                return;
            default:
                super.onAdShowedFullScreenContent();
                ((com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAdListener) adListener)._adListenerWrapper.onAdOpened();
                return;
        }
    }
}
