/*
 * Lets one class stand in for twelve unrelated callback interfaces. Each instance holds an untyped
 * target and an int tag. Every override casts the target to the type its branch expects and
 * forwards the callback arguments to a method on that type, which is mostly a static helper taking
 * the target first. Only apply, onActivityResult, onImpression and run read the tag; the other
 * overrides ignore it. The creator must therefore register each instance only as the interface its
 * target matches, or the cast throws ClassCastException when the callback fires.
 */
package unnamed;

import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.ironsource.adapters.yandex.YandexAdapter;
import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.ui.chat.JivoChatFragment;
import com.fensanix.sdk.ui.chat.items.HistoryMessageEntry;
import com.fensanix.sdk.ui.chat.items.MessageEntry;
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.media.MediaItemViewModel;
import com.telnono.videos.ui.home.MenuFragment;
import com.telnono.videos.ui.home.VideoFragment;
import com.vungle.ads.BannerView;
import com.vungle.ads.VungleBannerView;
import com.vungle.ads.internal.ImpressionTracker;
import com.yandex.div.core.DivPreloader;
import com.yandex.div.core.view2.DivImagePreloader;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.impl.ae1;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import tv.superawesome.lib.saevents.SAViewableModule;
import tv.superawesome.lib.sagdprisminorsdk.minor.network.Service;
import tv.superawesome.lib.sanetwork.request.SANetworkInterface;
import tv.superawesome.sdk.publisher.SAVideoEvents;

// Forwards each callback to its target; where one interface serves several targets, type selects the call.
public final class TaggedDispatcher implements CanvasCompat.CanvasOperation, InitializationListener, ActivityResultCallback, Function, ae1.b, com.yandex.mobile.ads.impl.dj.a_2, NativeAd.OnNativeAdLoadedListener, ImpressionTracker.ImpressionListener, DivPreloader.Callback, EventListener.Factory, SANetworkInterface, SAViewableModule.Listener {
    /**
     * Tag values used by the switches are 0 (run), 3 (onActivityResult), 4 (apply), and 10 and 11
     * (onImpression); any other value falls into the default branch of whichever switch runs.
     */
    public final int type;
    /**
     * Receives every forwarded call; it is cast without a check, so its runtime type must match
     * the branch that the tag selects.
     */
    public final Object target;

    public TaggedDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void a(long first, long second, long third) {
        // Ignores the tag and always treats the target as an offline.e instance.
        com.monetization.ads.exo.offline.e.a((com.monetization.ads.exo.offline.e) this.target, first, second, third);
    }

    @Override
    public final Object apply(Object input) {
        // Tag 4 maps a MessageEntry through the AgentRepository target; any other tag, for example
        // 5, reads the target as a MediaItemViewModel and the input as a HistoryMessageEntry.
        switch (type) {
            case 4:
                return MessageItemViewModel.g((AgentRepository) target, (MessageEntry) input);
            default:
                return MediaItemViewModel.h((MediaItemViewModel) target, (HistoryMessageEntry) input);
        }
    }

    @Override
    public final EventListener create(Call call) {
        // One shared EventListener target serves every Call; the listener returned for each call
        // comes from Util.b.
        return Util.b((EventListener) this.target, call);
    }

    @Override
    public final void finish(boolean result) {
        DivImagePreloader.a((DivImagePreloader.Callback) this.target, result);
    }

    @Override
    public final void onActivityResult(Object result) {
        // Tag 3 expects the result to be a Uri for the JivoChatFragment; every other tag expects
        // an ActivityResult for the MenuFragment.
        switch (this.type) {
            case 3:
                JivoChatFragment.g((JivoChatFragment) this.target, (Uri) result);
                return;
            default:
                MenuFragment.handleResultLauncher((MenuFragment) this.target, (ActivityResult) result);
                return;
        }
    }

    @Override
    public final void onImpression(View view) {
        // Tag 10 goes to BannerView, tag 11 to the Vungle NativeAd, and any other tag to
        // VungleBannerView.
        switch (this.type) {
            case 10:
                BannerView.a((BannerView) this.target, view);
                return;
            case 11:
                com.vungle.ads.NativeAd.c((com.vungle.ads.NativeAd) this.target, view);
                return;
            default:
                VungleBannerView.a((VungleBannerView) this.target, view);
                return;
        }
    }

    @Override
    public final void onInitializationCompleted() {
        YandexAdapter.b((YandexAdapter) this.target);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        VideoFragment.onNativeAdLoaded((VideoFragment) this.target, nativeAd);
    }

    @Override
    public final void run(Canvas canvas) {
        // Only tag 0 reaches MaskableFrameLayout; tag 1 or any other nonzero value reaches
        // NavigationView.
        switch (this.type) {
            case 0:
                MaskableFrameLayout.a((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                NavigationView.a((NavigationView) this.target, canvas);
                return;
        }
    }

    @Override
    public final void saDidFindViewOnScreen(boolean onScreen) {
        SAVideoEvents.a((SAVideoEvents) this.target, onScreen);
    }

    /**
     * Unlike the other overrides, this one calls an instance method on the Service target and
     * passes status, payload and flag through unchanged.
     */
    @Override
    public final void saDidGetResponse(int status, String payload, boolean success) {
        ((Service) this.target).success(status, payload, success);
    }

    @Override
    public final void a(ae1 source, int value) {
        com.monetization.ads.exo.offline.c.a((com.monetization.ads.exo.offline.c) this.target, source, value);
    }
}
