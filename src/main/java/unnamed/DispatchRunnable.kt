/*
 * Defers a call to one of many static targets behind a plain Runnable: the creator picks the
 * target by an integer kind and packs its four arguments into untyped fields, and run casts them
 * back and invokes it. The fields are read-only, so each run repeats the same call with the same
 * values, and any thread or executor can carry it like any other Runnable. Nothing checks kind
 * against the argument types before run.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.work.Configuration
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.StartCallback
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.po
import com.fensanix.sdk.push.RemoteMessageHandler
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.downloader.Downloader
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.load.MraidJsLoader
import com.vungle.ads.internal.util.PathProvider
import com.yandex.div.core.images.DivImageDownloadCallback
import com.yandex.div.histogram.DivParsingHistogramReporterImpl
import com.yandex.div.state.DivStateCacheImpl
import com.yandex.mobile.ads.impl.ih1

import java.io.File

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * Runs one of several deferred callbacks, chosen by [kind], passing it the four captured arguments.
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : Runnable {
    /**
     * Dispatches on kind and calls the matching target synchronously on the calling thread;
     * anything the target throws propagates out of run.
     */
    override fun run() {
        // Every cast is to a nullable type, so a null field passes through unchanged, but a
        // non-null value of the wrong type throws ClassCastException here, before the target runs.
        // A cast to List<*> checks only that the value is a List, not its elements. Kind values
        // outside 0 to 28, negatives included, all fall to the else branch.
        when (kind) {
            // Kinds 0 and 13 share one shape (dispatcher, listener, period id and load data) but
            // target the media3 and the ExoPlayer 2 packages respectively, so each needs objects
            // from its own package.
            0 -> MediaSourceEventListener.EventDispatcher.b(first as MediaSourceEventListener.EventDispatcher?, second as MediaSourceEventListener?, third as MediaSource.MediaPeriodId?, fourth as MediaLoadData?)
            1 -> Schedulers.b(first as List<*>?, second as WorkGenerationalId?, third as Configuration?, fourth as WorkDatabase?)
            2 -> com.applovin.impl.d5.a(first as com.applovin.impl.d5?, second as com.applovin.impl.adview.a_2?, third as Activity?, fourth as String?)
            3 -> com.applovin.impl.gc.A(first as AppLovinAdViewEventListener?, second as AppLovinAd?, third as AppLovinAdView?, fourth as AppLovinAdViewDisplayErrorCode?)
            // Kind 4 passes third uncast, so any value, null included, reaches the target without
            // a check here.
            4 -> com.applovin.impl.ma.a(first as com.applovin.impl.ma?, second as com.applovin.impl.la?, third, fourth as List<*>?)
            5 -> ImageViewUtils.h(first as com.applovin.impl.sdk.j?, second as String?, third as ImageView?, fourth as Uri?)
            // Kind 6 takes its arguments out of field order: second, the ViewGroup, is passed
            // last, after third and fourth.
            6 -> {
                val tb = first as com.applovin.impl.tb?
                val group = second as ViewGroup?
                com.applovin.impl.tb.d(tb, third as Context?, fourth as AppLovinFullscreenAdViewObserver?, group)
            }
            7 -> com.applovin.impl.v.a(first as com.applovin.impl.v?, second as com.applovin.impl.v.b?, third as String?, fourth as String?)
            8 -> com.chartboost.sdk.impl.c.a(first as Ad?, second as com.chartboost.sdk.impl.c?, third as String?, fourth as String?)
            9 -> com.chartboost.sdk.impl.e3.a(first as com.chartboost.sdk.impl.e3?, second as String?, third as String?, fourth as StartCallback?)
            10 -> com.cleveradssolutions.adapters.exchange.rendering.mraid.methods.e.e(first as com.cleveradssolutions.adapters.exchange.rendering.mraid.methods.e?, second as View?, third as com.cleveradssolutions.adapters.exchange.rendering.models.internal.d?, fourth as com.cleveradssolutions.adapters.exchange.rendering.mraid.methods.e.b?)
            11 -> com.cleveradssolutions.adapters.exchange.rendering.mraid.methods.g.a(first as com.cleveradssolutions.adapters.exchange.rendering.mraid.methods.g?, second as String?, third as Context?, fourth as com.cleveradssolutions.adapters.exchange.rendering.mraid.methods.a_2?)
            // Kind 12 takes the DefaultScheduler instance as first, followed by its transport
            // context, callback and event.
            12 -> DefaultScheduler.a(first as DefaultScheduler?, second as TransportContext?, third as TransportScheduleCallback?, fourth as EventInternal?)
            13 -> com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher.a(first as com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher?, second as com.google.android.exoplayer2.source.MediaSourceEventListener?, third as com.google.android.exoplayer2.source.MediaSource.MediaPeriodId?, fourth as com.google.android.exoplayer2.source.MediaLoadData?)
            14 -> com.inmobi.media.n7.a(first as com.inmobi.media.n7?, second as Context?, third as String?, fourth as com.inmobi.media.g7?)
            15 -> com.inmobi.media.se.b(first as com.inmobi.media.e?, second as AdConfig?, third as com.inmobi.media.te?, fourth as com.inmobi.media.l5?)
            // Kind 16 carries a JSONObject as fourth; only the reference is stored, so changes
            // made to that object after construction are seen when run executes.
            16 -> InMobiSdk.a(first as Context?, second as SdkInitializationListener?, third as String?, fourth as JSONObject?)
            17 -> IronSourceNativeAdAdapter.a(first as IronSourceNativeAdAdapter?, second as JSONObject?, third as NativeAdSmashListener?, fourth as String?)
            18 -> LevelPlayNativeAd.f(first as LevelPlayNativeAd?, second as AdapterNativeAdData?, third as AdapterNativeAdViewBinder?, fourth as AdInfo?)
            // Kind 19 expects a Context in both first and fourth; the casts do not require them to
            // be the same object.
            19 -> po.k(first as Context?, second as com.ironsource.io_2?, third as com.ironsource.jo?, fourth as Context?)
            20 -> RemoteMessageHandler.a(first as RemoteMessageHandler?, second as String?, third as String?, fourth as String?)
            // Kind 21 puts the File first and the loader last, unlike most kinds, which put an
            // instance of the target's own class first.
            21 -> `BaseAdLoader$assetDownloadListener$1`.a(first as File?, second as `BaseAdLoader$assetDownloadListener$1`?, third as DownloadRequest?, fourth as BaseAdLoader?)
            22 -> MraidJsLoader.a(first as MraidJsLoader.DownloadResultListener?, second as PathProvider?, third as Downloader?, fourth as VungleThreadPoolExecutor?)
            // Kind 23 likewise puts the JSONObject before the reporter instance.
            23 -> DivParsingHistogramReporterImpl.a(first as JSONObject?, second as DivParsingHistogramReporterImpl?, third as String?, fourth as String?)
            24 -> DivStateCacheImpl.a(first as DivStateCacheImpl?, second as String?, third as String?, fourth as String?)
            // Kinds 25 and 26 share the same first three argument types and differ only in fourth:
            // an ImageView for 25, a DivImageDownloadCallback for 26. Swapping the two kinds fails
            // on the fourth cast.
            25 -> com.yandex.mobile.ads.impl.fx.f(first as Ref.ObjectRef<*>?, second as com.yandex.mobile.ads.impl.fx?, third as String?, fourth as ImageView?)
            26 -> com.yandex.mobile.ads.impl.fx.d(first as Ref.ObjectRef<*>?, second as com.yandex.mobile.ads.impl.fx?, third as String?, fourth as DivImageDownloadCallback?)
            27 -> ih1.b(first as ih1?, second as Context?, third as com.yandex.mobile.ads.impl.ch?, fourth as com.yandex.mobile.ads.impl.lo?)
            // Kind 28 passes three instances from one nested class family; the second and fourth
            // casts are to different nesting levels, so each object must match its own cast
            // exactly.
            28 -> com.yandex.mobile.ads.impl.vv0.a_2.a_3.b(first as com.yandex.mobile.ads.impl.vv0?, second as com.yandex.mobile.ads.impl.vv0.a_2.a_3?, third as com.yandex.mobile.ads.impl.jc0?, fourth as com.yandex.mobile.ads.impl.vv0.a_2?)
            else -> com.yandex.mobile.ads.impl.xt0.b(first as Context?, second as com.yandex.mobile.ads.impl.hm0?, third as com.yandex.mobile.ads.impl.xt0.a_2?, fourth as com.yandex.mobile.ads.impl.xt0?)
        }
    }
}
