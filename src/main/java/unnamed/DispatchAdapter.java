/*
 * Routes about a dozen unrelated callback interfaces to static helpers elsewhere in the program,
 * so one small object can be handed to any place that expects one of those interfaces. The
 * switching methods read the final variant field set at construction and pass their argument on
 * unchanged, returning whatever the chosen helper returns. The other methods ignore variant and
 * always forward to one fixed helper. No state besides variant is kept, so an instance routes the
 * same way for its whole life, and the same number means a different target depending on which
 * method is called.
 */
package unnamed;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Format;
import androidx.media3.common.HeartRating;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PercentageRating;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.StreamKey;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.fensanix.sdk.model.pojo.agent.Agent;
import com.fensanix.sdk.model.repository.rating.RatingState;
import com.fensanix.sdk.model.repository.upload.FileState;
import com.fensanix.sdk.ui.chat.items.AgentMessageEntry;
import com.fensanix.sdk.ui.chat.items.ClientMessageEntry;
import com.fensanix.sdk.ui.chat.items.MessageEntry;
import com.fensanix.sdk.ui.chat.items.RatingEntry;
import com.fensanix.sdk.ui.chat.items.UnsupportedEntry;
import com.fensanix.sdk.ui.chat.items.UploadingFileEntry;
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel;
import com.fensanix.sdk.ui.chat.items.rate.RateItemViewModel;
import com.fensanix.sdk.ui.chat.items.unsupported.UnsupportedItemViewModel;
import com.telnono.videos.ui.home.BaseFragment;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.vungle.ads.internal.util.FileUtility;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivFadeTransition;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivFixedCount;
import com.yandex.div2.DivFixedCountTemplate;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
import com.yandex.div2.DivFixedSize;
import com.yandex.div2.DivFixedSizeTemplate;
import com.yandex.div2.DivGallery;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.UUID;

/**
 * Implements several single-method callbacks at once; {@code variant} picks the target
 * that the switching methods forward to.
 */
public final class DispatchAdapter implements Bundleable.Creator, ValueValidator, Function, com.yandex.mobile.ads.impl.jn, com.monetization.ads.exo.drm.g.b, com.monetization.ads.exo.drm.m.c, OnApplyWindowInsetsListener, INativeTokenGeneratorListener, IInvocationCallbackInvoker, FileUtility.ObjectInputStreamProvider, Interpolator, DebugViewProvider {
    /**
     * Read only by fromBundle, apply, fromBundle_2, getInterpolation and isValid. Each of these
     * methods has its own numbering and its own fallback. For example, 7 sends apply to
     * ClientTextItemViewModel.i but sends fromBundle_2 to AdPlaybackState.a. Any value a method
     * does not list, including negatives, takes that method's default branch instead of failing.
     */
    public final int variant;

    /**
     * No range check is done here; the value matters only when a switching method runs, and an
     * unlisted value quietly reaches a default target.
     */
    public DispatchAdapter(int variant) {
        this.variant = variant;
    }

    /**
     * Restores a track-selection object from a Bundle: 0 gives DefaultTrackSelector.Parameters, 1
     * gives DefaultTrackSelector.SelectionOverride, 2 gives TrackSelectionOverride, and every
     * other value goes to TrackSelectionParameters.fromBundle. The Bundle is passed through
     * untouched, so parsing and any handling of missing keys happen in those helpers.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.variant) {
            case 0:
                return DefaultTrackSelector.Parameters.a(bundle);
            case 1:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
            case 2:
                return TrackSelectionOverride.a(bundle);
            default:
                return TrackSelectionParameters.fromBundle(bundle);
        }
    }

    /**
     * Maps one chat value to another through a static helper on a chat item view model. Variants
     * 0–19 are listed and every other value falls to UnsupportedItemViewModel.a. The argument is
     * cast to the type the chosen helper takes (MessageEntry, Agent, ClientMessageEntry,
     * AgentMessageEntry, UploadingFileEntry, FileState, RatingEntry, RatingState or
     * UnsupportedEntry). Passing the wrong type for the variant therefore throws
     * ClassCastException before the helper runs.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return MessageItemViewModel.d((MessageEntry) obj);
            case 1:
                return MessageItemViewModel.e((Agent) obj);
            case 2:
                return MessageItemViewModel.f((MessageEntry) obj);
            case 3:
                return MessageItemViewModel.b((MessageEntry) obj);
            case 4:
                return MessageItemViewModel.a((MessageEntry) obj);
            case 5:
                return ClientImageItemViewModel.i((ClientMessageEntry) obj);
            case 6:
                return AgentTextItemViewModel.h((AgentMessageEntry) obj);
            case 7:
                return ClientTextItemViewModel.i((MessageEntry) obj);
            case 8:
                return ClientTextItemViewModel.h((MessageEntry) obj);
            case 9:
                return UploadingFileItemViewModel.h((UploadingFileEntry) obj);
            case 10:
                return UploadingFileItemViewModel.k((FileState) obj);
            case 11:
                return UploadingFileItemViewModel.j((FileState) obj);
            case 12:
                return UploadingFileItemViewModel.i((FileState) obj);
            case 13:
                return UploadingFileItemViewModel.l((FileState) obj);
            case 14:
                return UploadingImageItemViewModel.h((UploadingFileEntry) obj);
            case 15:
                return RateItemViewModel.e((RatingEntry) obj);
            case 16:
                return RateItemViewModel.d((RatingState) obj);
            case 17:
                return RateItemViewModel.a((RatingState) obj);
            case 18:
                return RateItemViewModel.c((RatingState) obj);
            case 19:
                return RateItemViewModel.b((RatingState) obj);
            // Catch-all: 20, 25 and -1 all end here, so the argument must then be an
            // UnsupportedEntry.
            default:
                return UnsupportedItemViewModel.a((UnsupportedEntry) obj);
        }
    }

    /**
     * Ignores variant; the argument must be a com.monetization.ads.exo.drm.f.a_2, and its a() is
     * called with nothing returned.
     */
    @Override
    public final void accept(Object obj) {
        ((com.monetization.ads.exo.drm.f.a_2) obj).a();
    }

    /**
     * Restores a media3 Bundleable from a Bundle, with cases numbered 7 to 28. Every case except
     * 26 delegates to a static factory on the target class; case 26 builds a PlaybackException
     * through its Bundle constructor instead. Not an override: the older player library's Creator,
     * which this class implements, declares the same fromBundle(Bundle) with another return type.
     */
    public final androidx.media3.common.Bundleable fromBundle_2(Bundle bundle) {
        switch (this.variant) {
            case 7:
                return AdPlaybackState.a(bundle);
            case 8:
                return AdPlaybackState.AdGroup.a(bundle);
            case 9:
                return AudioAttributes.a(bundle);
            case 10:
                return ColorInfo.a(bundle);
            // Case 11 shares the default branch, so 11 and every unlisted value (for example 0 to
            // 6, 29 or a negative number) yield Player.PositionInfo.a(bundle).
            case 11:
            default:
                return Player.PositionInfo.a(bundle);
            case 12:
                return DeviceInfo.a(bundle);
            case 13:
                return Format.a(bundle);
            case 14:
                return HeartRating.b(bundle);
            case 15:
                return MediaItem.a(bundle);
            case 16:
                return MediaItem.AdsConfiguration.a(bundle);
            case 17:
                return MediaItem.ClippingConfiguration.a(bundle);
            case 18:
                return MediaItem.DrmConfiguration.a(bundle);
            case 19:
                return MediaItem.LiveConfiguration.a(bundle);
            case 20:
                return MediaItem.LocalConfiguration.a(bundle);
            case 21:
                return StreamKey.fromBundle(bundle);
            case 22:
                return MediaItem.RequestMetadata.a(bundle);
            case 23:
                return MediaItem.SubtitleConfiguration.a(bundle);
            case 24:
                return MediaMetadata.a(bundle);
            case 25:
                return PercentageRating.b(bundle);
            case 26:
                return new PlaybackException(bundle);
            case 27:
                return PlaybackParameters.a(bundle);
            case 28:
                return Player.Commands.a(bundle);
        }
    }

    /**
     * Ignores variant; the UUID goes unchanged to com.monetization.ads.exo.drm.n.d, and that
     * result is returned as is.
     */
    @Override
    public final com.monetization.ads.exo.drm.m a(UUID uuid) {
        return com.monetization.ads.exo.drm.n.d(uuid);
    }

    /**
     * Ignores variant; width and height pass straight to SurfaceViewFactory.createSurfaceView,
     * whose view is returned.
     */
    @Override
    public final SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return SurfaceViewFactory.createSurfaceView(width, height);
    }

    /**
     * Maps an animation fraction through one of Transition's static helpers. Variants 0–5 select
     * c, d, a, b, g and h in that order, and any other value uses e. The fraction is not clamped
     * or checked here.
     */
    @Override
    public final float getInterpolation(float fraction) {
        switch (this.variant) {
            case 0:
                return Transition.c(fraction);
            case 1:
                return Transition.d(fraction);
            case 2:
                return Transition.a(fraction);
            case 3:
                return Transition.b(fraction);
            case 4:
                return Transition.g(fraction);
            case 5:
                return Transition.h(fraction);
            default:
                return Transition.e(fraction);
        }
    }

    /**
     * Ignores variant and hands the whole Invocation to SharedInstances.a.
     */
    @Override
    public final void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    /**
     * Checks a parsed Div value with one of 30 static predicates: 0–28 are listed and every other
     * value goes to DivGallery.h. The argument is cast to the type the chosen predicate expects
     * (Long, Double or String). So variant 6 with a Long throws ClassCastException, while a null
     * argument passes the cast and is handed on as is.
     */
    @Override
    public final boolean isValid(Object obj) {
        switch (this.variant) {
            case 0:
                return DivEdgeInsetsTemplate.k((Long) obj);
            case 1:
                return DivEdgeInsetsTemplate.h((Long) obj);
            case 2:
                return DivEdgeInsetsTemplate.e((Long) obj);
            case 3:
                return DivEdgeInsetsTemplate.j((Long) obj);
            case 4:
                return DivEdgeInsetsTemplate.l((Long) obj);
            case 5:
                return DivEdgeInsetsTemplate.i((Long) obj);
            case 6:
                return DivFadeTransition.c((Double) obj);
            case 7:
                return DivFadeTransition.b((Long) obj);
            case 8:
                return DivFadeTransition.a((Long) obj);
            case 9:
                return DivFadeTransitionTemplate.e((Double) obj);
            case 10:
                return DivFadeTransitionTemplate.d((Double) obj);
            case 11:
                return DivFadeTransitionTemplate.c((Long) obj);
            case 12:
                return DivFadeTransitionTemplate.f((Long) obj);
            case 13:
                return DivFadeTransitionTemplate.b((Long) obj);
            case 14:
                return DivFadeTransitionTemplate.a((Long) obj);
            case 15:
                return DivFixedCount.a((Long) obj);
            case 16:
                return DivFixedCountTemplate.b((Long) obj);
            case 17:
                return DivFixedCountTemplate.a((Long) obj);
            case 18:
                return DivFixedLengthInputMask.PatternElement.b((String) obj);
            case 19:
                return DivFixedLengthInputMask.PatternElement.a((String) obj);
            case 20:
                return DivFixedLengthInputMaskTemplate.PatternElementTemplate.c((String) obj);
            case 21:
                return DivFixedLengthInputMaskTemplate.PatternElementTemplate.a((String) obj);
            case 22:
                return DivFixedLengthInputMaskTemplate.PatternElementTemplate.b((String) obj);
            case 23:
                return DivFixedLengthInputMaskTemplate.PatternElementTemplate.d((String) obj);
            case 24:
                return DivFixedSize.a((Long) obj);
            case 25:
                return DivFixedSizeTemplate.b((Long) obj);
            case 26:
                return DivFixedSizeTemplate.a((Long) obj);
            case 27:
                return DivGallery.e((Double) obj);
            case 28:
                return DivGallery.b((Long) obj);
            // Default: 29 and every unlisted value cast the argument to Long for DivGallery.h.
            default:
                return DivGallery.h((Long) obj);
        }
    }

    /**
     * Ignores variant; the view and insets go to BaseFragment.applyWindowInsets, and the insets it
     * returns become this listener's result.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return BaseFragment.applyWindowInsets(view, windowInsetsCompat);
    }

    /**
     * Ignores variant; the string passed to onReady is handed to InMemoryTokenStorage.a.
     */
    @Override
    public final void onReady(String str) {
        InMemoryTokenStorage.a(str);
    }

    /**
     * Ignores variant; FileUtility.a builds the stream from the given input, and any IOException
     * it throws reaches the caller.
     */
    @Override
    public final ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        return FileUtility.a(inputStream);
    }

    /**
     * Ignores variant and delegates to ReleaseHandler.release with no arguments.
     */
    @Override
    public final void release() {
        ReleaseHandler.release();
    }
}
