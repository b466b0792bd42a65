package com.telnono.videos

import android.app.Activity
import android.os.Looper
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdLoadCallback
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.android.CAS
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdStandInsTest {
    private val events = mutableListOf<String>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Built as App.onCreate builds it.
    private fun manager(vararg types: AdType) = CAS.buildManager()
        .withManagerId("com.telnono.videos")
        .withCompletionListener { config -> events += "initialized ${config.error}" }
        .withAdTypes(*types)
        .withTestAdMode(false)
        .initialize(RuntimeEnvironment.getApplication())

    private val recorder = object : AdCallback {
        override fun onShown(status: AdStatusHandler) { events += "shown" }
        override fun onShowFailed(error: String) { events += "failed" }
        override fun onComplete() { events += "complete" }
        override fun onClosed() { events += "closed" }
    }

    @Test
    fun casLoadsAndPlaysEveryAdToItsEndOnTheMainLooper() {
        val manager = manager(AdType.Interstitial, AdType.Rewarded, AdType.Native)
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        assertTrue(manager.isRewardedAdReady)
        // A listener that removes itself, as HomeFragment's and FindTokenActivity's do.
        manager.onAdLoadEvent.add(object : AdLoadCallback {
            override fun onAdLoaded(type: AdType) {
                manager.onAdLoadEvent.remove(this)
                events += "loaded $type"
            }
            override fun onAdFailedToLoad(type: AdType, error: String?) { events += "load failed" }
        })
        manager.loadRewardedAd()
        manager.loadInterstitial()
        assertEquals(emptyList<String>(), events)
        idle()
        manager.showRewardedAd(activity, recorder)
        manager.showInterstitial(activity, null)
        manager.showInterstitial(activity, recorder)
        idle()
        assertEquals(listOf("initialized null", "loaded Rewarded", "shown", "complete", "closed", "shown", "closed"), events)
    }

    @Test
    fun casWithoutAnAdTypeNeitherLoadsNorShowsIt() {
        val manager = manager(AdType.Interstitial)
        manager.onAdLoadEvent.add(object : AdLoadCallback {
            override fun onAdLoaded(type: AdType) { events += "loaded $type" }
            override fun onAdFailedToLoad(type: AdType, error: String?) { events += "load failed $type" }
        })
        manager.loadRewardedAd()
        manager.showRewardedAd(Robolectric.buildActivity(Activity::class.java).get(), recorder)
        idle()
        assertTrue(!manager.isRewardedAdReady)
        assertEquals(listOf("initialized null", "load failed Rewarded", "failed"), events)
    }

    @Test
    fun nativeAdLoaderReportsNoFill() {
        // Built as VideoFragment.loadNative builds it.
        AdLoader.Builder(RuntimeEnvironment.getApplication(), "native-id")
            .forNativeAd { events += "ad" }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) { events += "failed: ${adError.message}" }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build()).build()
            .loadAd(AdRequest.Builder().build())
        idle()
        assertEquals(listOf("failed: No fill."), events)
    }
}
