package unnamed;

import android.app.Application;
import android.view.View;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.room.InvalidationTracker;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.cleveradssolutions.adapters.exchange.R;
import com.cleveradssolutions.internal.content.zb;
import com.cleveradssolutions.internal.services.CASInitProvider;

import kotlinx.coroutines.Job;

/**
 * Runnable that runs one of thirty fixed calls on a stored target, chosen by selector. A single
 * class thus stands in for many posted tasks across Android, Room, WorkManager, media and ad-SDK
 * code. The target is kept as an Object and cast inside each branch. If the selector and target
 * type disagree, the ClassCastException appears only when the task runs, not when it is built.
 * Most branches call one static method with the target. Case 19 updates two button backgrounds in
 * a browser view. Case 20 makes a view visible or calls a fallback, and logs any exception.
 */
public final class TargetDispatchRunnable implements Runnable {
    /**
     * Values 0 to 28 have their own branches. Any other value, including negatives, runs the
     * default branch with a zp target.
     */
    public final int selector;
    public final Object target;

    public TargetDispatchRunnable(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    public void run() {
        // Each branch returns right after its work, so exactly one action happens per run().
        switch (selector) {
            case 0:
                Carousel.a((Carousel) target);
                return;
            case 1:
                DefaultAnalyticsCollector.k((DefaultAnalyticsCollector) target);
                return;
            case 2:
                // Case 2 calls an instance method on the Room tracker rather than a static helper.
                InvalidationTracker  tracker = (InvalidationTracker)target;
                tracker.onAutoCloseCallback$room_runtime_release();
                return;
            case 3:
                CoroutineWorker.a((CoroutineWorker) target);
                return;
            case 4:
                ConstraintTrackingWorker.c((ConstraintTrackingWorker) target);
                return;
            case 5:
                // Case 5 expects a Job target even though the method lives on
                // ConstraintTrackingWorker. A worker target here would fail the cast.
                ConstraintTrackingWorker.a((Job) target);
                return;
            case 6:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) target);
                return;
            case 7:
                com.applovin.exoplayer2.ui.b.b((com.applovin.exoplayer2.ui.b) target);
                return;
            case 8:
                // Case 8 expects an AppLovinCommunicatorMessage target, not the messaging service.
                MessagingServiceImpl.b((AppLovinCommunicatorMessage) target);
                return;
            case 9:
                MaxNativeAdView.c((MaxNativeAdView) target);
                return;
            case 10:
                MaxAdPlacer.b((MaxAdPlacer) target);
                return;
            case 11:
                com.chartboost.sdk.impl.c.a((com.chartboost.sdk.impl.c) target);
                return;
            case 12:
                com.chartboost.sdk.impl.gd.a((com.chartboost.sdk.impl.gd) target);
                return;
            case 13:
                com.chartboost.sdk.impl.o9.a((com.chartboost.sdk.impl.o9) target);
                return;
            case 14:
                com.cleveradssolutions.adapters.bigo.e.b((com.cleveradssolutions.adapters.bigo.e) target);
                return;
            case 15:
                com.cleveradssolutions.adapters.exchange.rendering.loading.b.d((com.cleveradssolutions.adapters.exchange.rendering.loading.b) target);
                return;
            case 16:
                com.cleveradssolutions.adapters.exchange.rendering.models.h.b((com.cleveradssolutions.adapters.exchange.rendering.models.h) target);
                return;
            case 17:
                com.cleveradssolutions.adapters.exchange.rendering.models.i.c((com.cleveradssolutions.adapters.exchange.rendering.models.i) target);
                return;
            case 18:
                com.cleveradssolutions.adapters.exchange.rendering.mraid.methods.i.a((com.cleveradssolutions.adapters.exchange.rendering.mraid.methods.i) target);
                return;
            case 19:
                com.cleveradssolutions.adapters.exchange.rendering.views.browser.e browser = (com.cleveradssolutions.adapters.exchange.rendering.views.browser.e) target;
                // Both button states are read from this listener. Without it, only a log line is
                // written and no background changes.
                com.cleveradssolutions.adapters.exchange.rendering.views.browser.c controlsListener = browser.k;
                if (controlsListener == null) {
                    com.cleveradssolutions.adapters.exchange.e.b("b", "updateNavigationButtonsState: Unable to update state. browserControlsEventsListener is null");
                    return;
                }
                int drawableResId;
                View view;
                // e() picks the active or inactive back drawable for view c. For example, e()
                // false and c() true leave the back drawable inactive and the forward drawable
                // active.
                if (controlsListener.e()) {
                    view = browser.c;
                    drawableResId = R.drawable.casdsp_ic_back_active;
                } else {
                    view = browser.c;
                    drawableResId = R.drawable.casdsp_ic_back_inactive;
                }
                view.setBackgroundResource(drawableResId);
                // The forward check is independent of the back check, so all four active/inactive
                // combinations can occur.
                if (browser.k.c()) {
                    view = browser.d;
                    drawableResId = R.drawable.casdsp_ic_forth_active;
                } else {
                    view = browser.d;
                    drawableResId = R.drawable.casdsp_ic_forth_inactive;
                }
                view.setBackgroundResource(drawableResId);
                return;
            case 20:
                // Case 20 takes field c of the d target and casts it to the renderer type. This
                // line sits outside the try, so a failed cast escapes run().
                com.cleveradssolutions.adapters.exchange.rendering.views.interstitial.b renderer = (com.cleveradssolutions.adapters.exchange.rendering.views.interstitial.b) ((com.cleveradssolutions.adapters.exchange.rendering.views.interstitial.d) target).c;
                try {
                    // When b(renderer) is true, view c(renderer) is set to visible. Otherwise
                    // renderer.a(0) is called.
                    if (com.cleveradssolutions.adapters.exchange.rendering.views.interstitial.b.b(renderer)) {
                        com.cleveradssolutions.adapters.exchange.rendering.views.interstitial.b.c(renderer).setVisibility(View.VISIBLE);
                    } else {
                        renderer.a(0);
                    }
                } catch (Exception exception) {
                    String q = com.cleveradssolutions.adapters.exchange.rendering.views.interstitial.b.q();
                    LogHelper.logException(exception, new StringBuilder("Failed to render custom close icon: "), q);
                }
                return;

            case 21:
                com.cleveradssolutions.adapters.exchange.rendering.views.webview.e.a((com.cleveradssolutions.adapters.exchange.rendering.views.webview.e) target);
                return;
            case 22:
                com.cleveradssolutions.adapters.pangle.e.b((com.cleveradssolutions.adapters.pangle.e) target);
                return;
            case 23:
                com.cleveradssolutions.adapters.vungle.d.b((com.cleveradssolutions.adapters.vungle.d) target);
                return;
            case 24:
                zb.zb((zb) target);
                return;
            case 25:
                // Case 25 casts the target to ze and passes it to a static method on zd.
                com.cleveradssolutions.internal.content.zd.zb((com.cleveradssolutions.internal.content.ze) target);
                return;
            case 26:
                com.cleveradssolutions.internal.impl.zf.a((com.cleveradssolutions.internal.impl.zf) target);
                return;
            case 27:
                // Case 27 expects the Application itself as the target.
                CASInitProvider.a((Application) target);
                return;
            case 28:
                com.cleveradssolutions.internal.services.zd.zb((com.cleveradssolutions.internal.services.zd) target);
                return;
            default:
                // This branch also covers every unlisted selector, so the target must be a zp.
                com.cleveradssolutions.internal.services.zp.zb((com.cleveradssolutions.internal.services.zp) target);
        }
    }
}
