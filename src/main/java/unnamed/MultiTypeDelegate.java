/*
 * Stands in for many single-method callback interfaces from media playback, navigation, insets,
 * accessibility, transport scheduling and ad rendering libraries. Each instance holds a target
 * object and an integer variant. Each interface method casts target to the class that method
 * expects and forwards the call, usually to a static method that takes target as its first
 * argument. Methods shared by several interfaces, such as execute, invoke and the overloaded a,
 * switch on variant to choose the receiving class. The constructor never checks that target fits
 * variant, so a wrong pairing fails with a ClassCastException only when the callback fires.
 */
package unnamed;

import android.os.Bundle;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.cleveradssolutions.internal.integration.IntegrationPageActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.navigation.NavigationBarView;

public final class MultiTypeDelegate implements Interpolator,
        InputConnectionCompat.OnCommitContentListener,
        ListenerSet.Event,
        ListenerSet.IterationFinishedEvent,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        VideoFrameReleaseHelper.DisplayHelper.Listener,
        BinarySearchSeeker.SeekTimestampConverter,
        NavigationBarView.OnItemSelectedListener,
        Function,
        com.cleveradssolutions.adapters.exchange.rendering.interstitial.d,
        com.cleveradssolutions.adapters.exchange.rendering.utils.broadcast.local.b.a_2,
        com.cleveradssolutions.adapters.exchange.rendering.models.h.a_2,
        com.cleveradssolutions.adapters.exchange.rendering.loading.h.b,
        com.cleveradssolutions.adapters.exchange.rendering.sdk.scripts.a_2,
        com.cleveradssolutions.adapters.exchange.rendering.views.c.a_2,
        com.cleveradssolutions.adapters.exchange.rendering.views.a_2.a_3,
        com.cleveradssolutions.adapters.exchange.rendering.utils.device.a_2.a_3,
        OnApplyWindowInsetsListener,
        SynchronizationGuard.CriticalSection,
        com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter,
        com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener,
        AccessibilityViewCommand {
    // Selects which callback a shared interface method dispatches to.
    public final int variant;
    /**
     * Receives every forwarded call and is cast separately in each method, so its runtime class
     * decides which interface methods this instance can serve without throwing.
     */
    public final Object target;
    public MultiTypeDelegate(Object target, int variant){
        this.variant = variant;
        this.target = target;
    }

    /**
     * Ignores variant; passes target and s to the static b.c and returns whatever that call
     * produces.
     */
    @Override
    public final com.cleveradssolutions.adapters.exchange.rendering.loading.c a_6(String s) {
        return com.cleveradssolutions.adapters.exchange.rendering.sdk.b.c((com.cleveradssolutions.adapters.exchange.rendering.sdk.b) target, s);
    }

    /**
     * The input is cast to tl, so apply accepts only that type, and target itself must be a
     * Function.
     */
    @Override
    public final Object apply(Object o) {
        return com.applovin.impl.sdk.ad.b.z((Function) target, (com.applovin.impl.tl) o);
    }

    /**
     * The Media3 adaptive selection is built by RandomTrackSelection.Factory.a with target as the
     * factory, whatever the variant.
     */
    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) target, definition);
    }

    /**
     * Variants 22, 23 and 24 call loadClientMetrics, cleanUp or Uploader.i. Every other variant,
     * not only 25, treats target as a WorkInitializer.
     */
    @Override
    public final Object execute() {
        switch (variant) {
            case 22:
                return ((ClientHealthMetricsStore)this.target).loadClientMetrics();
            case 23:
                return ((EventStore)this.target).cleanUp();
            case 24:
                return Uploader.i((Uploader) this.target);
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    /**
     * Here target is a String, passed together with the input fraction to Transition.f, and the
     * float that call returns is returned unchanged.
     */
    @Override
    public final float getInterpolation(float input) {
        return Transition.f((String)target, input);
    }

    /**
     * Variant 2 treats target as Tracks and every other variant treats it as MediaMetadata. For
     * example, a Tracks target paired with variant 3 throws a ClassCastException.
     */
    @Override
    public final void invoke(Object o) {
        switch (variant) {
            case 2:
                SimpleBasePlayer.x((Tracks)target, (Player.Listener)o);
                break;
            default:
                SimpleBasePlayer.R((MediaMetadata)target, (Player.Listener)o);
                break;
        }
    }

    /**
     * The view and insets are handed to IntegrationPageActivity.h, and the insets it returns
     * become this listener's result.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return IntegrationPageActivity.h((IntegrationPageActivity) this.target, view, windowInsetsCompat);
    }

    /**
     * Target must be the View that owns the input connection; the flags int and the extras bundle
     * pass through untouched.
     */
    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        return InputConnectionCompat.a((View)this.target, inputContentInfoCompat, flags, bundle);
    }

    /**
     * Variant 6 routes the display change to the Media3 VideoFrameReleaseHelper and every other
     * value to the ExoPlayer2 class, which shares the name but not the type.
     */
    @Override
    public final void onDefaultDisplayChanged(Display display) {
        switch (variant) {
            case 6:
                VideoFrameReleaseHelper.a((VideoFrameReleaseHelper)target, display);
                return;
            default:
                com.google.android.exoplayer2.video.VideoFrameReleaseHelper.a((com.google.android.exoplayer2.video.VideoFrameReleaseHelper) target, display);
        }
    }

    /**
     * The boolean from NavigationUI.e for the target NavController is returned to the navigation
     * bar as this listener's answer for the selected item.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.e((NavController)this.target, menuItem);
    }

    /**
     * The command result comes from BottomSheetDragHandleView.a, with target as the drag handle
     * view.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) target, view, commandArguments);
    }

    /**
     * Volume arrives as a boxed Float, which may be null, and reaches e.a unchanged.
     */
    @Override
    public final void a(Float volume) {
        ((com.cleveradssolutions.adapters.exchange.rendering.views.webview.mraid.e) target).a(volume);
    }

    @Override
    public final void a() {
        ((com.cleveradssolutions.adapters.exchange.rendering.views.a_2) target).s();
    }

    /**
     * Variant 7 maps the microsecond time to a sample number through the Media3
     * FlacStreamMetadata, and any other value uses the ExoPlayer2 class.
     */
    @Override
    public final long timeUsToTargetTime(long timeUs) {
        switch (variant) {
            case 7:
                return ((FlacStreamMetadata)target).getSampleNumber(timeUs);
            default:
                return ((com.google.android.exoplayer2.extractor.FlacStreamMetadata)target).getSampleNumber(timeUs);
        }
    }

    /**
     * ExoPlayer2 counterpart of the adaptive factory above; it also ignores variant.
     */
    @Override
    public final com.google.android.exoplayer2.trackselection.ExoTrackSelection
    createAdaptiveTrackSelection(
            com.google.android.exoplayer2.trackselection.ExoTrackSelection.Definition definition) {
        return com.google.android.exoplayer2.trackselection.RandomTrackSelection.Factory.a(
                (com.google.android.exoplayer2.trackselection.RandomTrackSelection.Factory) target, definition);
    }

    /**
     * The FlagSet of events that triggered this listener iteration is forwarded alongside the
     * listener to a0.
     */
    @Override
    public final void invoke(Object o, FlagSet flagSet) {
        SimpleBasePlayer.a0((SimpleBasePlayer)target, (Player.Listener)o, flagSet);
    }

    @Override
    public final void a(com.cleveradssolutions.adapters.exchange.rendering.interstitial.d.a_2 interstitialEvent) {
        com.cleveradssolutions.adapters.exchange.api.rendering.b.d((com.cleveradssolutions.adapters.exchange.api.rendering.b) target, interstitialEvent);
    }

    /**
     * Variant 11 sends the string to api.rendering.c.b, and every other variant calls a on target
     * as a views.base.a_2.
     */
    @Override
    public final void a(String s) {
        switch (variant) {
            case 11:
                com.cleveradssolutions.adapters.exchange.api.rendering.c.b((com.cleveradssolutions.adapters.exchange.api.rendering.c) target, s);
                break;
            default:
                ((com.cleveradssolutions.adapters.exchange.rendering.views.base.a_2) target).a(s);
        }
    }

    @Override
    public final void a(com.cleveradssolutions.adapters.exchange.rendering.models.internal.f modelEvent) {
        com.cleveradssolutions.adapters.exchange.rendering.models.e.a((com.cleveradssolutions.adapters.exchange.rendering.models.e) target, modelEvent);
    }

    /**
     * The default label sits before case 14, but switch labels match by value, so 14 still reaches
     * its own branch. Only values other than 12 and 14 go to video.g.c.
     */
    @Override
    public final void a(com.cleveradssolutions.adapters.exchange.rendering.models.internal.h renderEvent) {
        switch (variant) {
            case 12:
                com.cleveradssolutions.adapters.exchange.api.rendering.e.e((com.cleveradssolutions.adapters.exchange.api.rendering.e) target, renderEvent);
                break;
            default:
                com.cleveradssolutions.adapters.exchange.rendering.video.g.c((com.cleveradssolutions.adapters.exchange.rendering.video.g) target, renderEvent);
                break;
            case 14:
                ((com.cleveradssolutions.adapters.exchange.rendering.models.i) target).a(renderEvent);
                break;
        }
    }

    /**
     * View events always go to video.j.c, whatever the variant.
     */
    @Override
    public final void a(com.cleveradssolutions.adapters.exchange.rendering.views.c.b viewEvent) {
        com.cleveradssolutions.adapters.exchange.rendering.video.j.c((com.cleveradssolutions.adapters.exchange.rendering.video.j) target, viewEvent);
    }
}
