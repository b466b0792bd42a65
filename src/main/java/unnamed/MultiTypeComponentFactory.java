/*
 * Gathers many small single-method callbacks into one final class. They cover media extraction,
 * value validation, bundle restoring, view building and click handling, and the only state is the
 * integer fixed at construction. Methods with a switch read that integer and forward their
 * arguments to one static helper. The other methods ignore it and always call the same target. The
 * same number picks unrelated targets in different methods, so an instance only makes sense
 * through the interface it was built for. The field is final, so the chosen targets never change
 * after the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.extractor.Extractor;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivCustom;
import com.yandex.div2.DivCustomTemplate;
import com.yandex.div2.DivDisappearAction;
import com.yandex.div2.DivDisappearActionTemplate;
import com.yandex.div2.DivEdgeInsets;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.mobile.ads.impl.ic1;
import com.yandex.mobile.ads.impl.kr1;
import com.yandex.mobile.ads.impl.or1;
import com.yandex.mobile.ads.impl.sq1;
import com.yandex.mobile.ads.impl.sr1;
import com.yandex.mobile.ads.impl.u61;
import com.yandex.mobile.ads.impl.x21;
import com.yandex.mobile.ads.impl.xa1;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

import tv.superawesome.lib.sautils.SAImageUtils;
import tv.superawesome.sdk.publisher.base.R;
import tv.superawesome.sdk.publisher.video.ComponentCreator;
import tv.superawesome.sdk.publisher.video.VideoUtils;
import tv.superawesome.sdk.publisher.videoPlayer.ExoPlayerController;

/**
 * The switches never reject a selector: any value without its own case, negative ones included,
 * falls to that method's default branch. A wrong number therefore silently picks a different
 * delegate instead of failing.
 */
public final class MultiTypeComponentFactory implements Consumer, DrmSessionManager.DrmSessionReference, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, Id3Decoder.FramePredicate, Bundleable.Creator, ChunkExtractor.Factory, HlsExtractorFactory, CacheKeyFactory, DebugViewProvider, ValueValidator, ComponentCreator, androidx.media3.extractor.ExtractorsFactory, com.yandex.mobile.ads.impl.gi.a_2, com.yandex.mobile.ads.impl.q10, com.yandex.mobile.ads.impl.tk, com.yandex.mobile.ads.impl.ar.a_2, com.yandex.mobile.ads.impl.nb0.a_2, com.yandex.mobile.ads.impl.f70, com.yandex.mobile.ads.impl.j80.a_2 {
    // Selects which implementation each callback delegates to.
    public final int variant;

    /**
     * Stores the selector without checks. For example, new MultiTypeComponentFactory(23) makes
     * createProgressiveMediaExtractor use BundledChunkExtractor, isValid use DivEdgeInsets.a and
     * createComponent build the padlock ImageButton.
     */
    public MultiTypeComponentFactory(int variant) {
        this.variant = variant;
    }

    /**
     * Variant 10 forwards the five ints to Mp3Extractor.b, and every other value forwards them to
     * Id3Decoder.a; the boolean comes back unchanged.
     */
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        switch (this.variant) {
            case 10:
                return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
            default:
                return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
        }
    }

    /**
     * Ignores the variant and always forwards the same five arguments, in order, to vs0.b.
     */
    public final boolean a(int i, int i2, int i3, int i4, int i5) {
        return com.yandex.mobile.ads.impl.vs0.b(i, i2, i3, i4, i5);
    }

    /**
     * Casts to Double for variants 0, 3 and 4 and to Long for all others. Passing the other boxed
     * type throws ClassCastException before any validator runs; for example, variant 0 given Long
     * 5 fails at the cast.
     */
    public final boolean isValid(Object obj) {
        switch (this.variant) {
            case 0:
                return DivCustom.c((Double) obj);
            case 1:
                return DivCustom.b((Long) obj);
            case 2:
                return DivCustom.a((Long) obj);
            case 3:
                return DivCustomTemplate.f((Double) obj);
            case 4:
                return DivCustomTemplate.h((Double) obj);
            case 5:
                return DivCustomTemplate.b((Long) obj);
            case 6:
                return DivCustomTemplate.a((Long) obj);
            case 7:
                return DivCustomTemplate.g((Long) obj);
            case 8:
                return DivCustomTemplate.e((Long) obj);
            case 9:
                return DivDisappearAction.a((Long) obj);
            case 10:
                return DivDisappearAction.c((Long) obj);
            case 11:
                return DivDisappearAction.b((Long) obj);
            case 12:
                return DivDisappearActionTemplate.f((Long) obj);
            case 13:
                return DivDisappearActionTemplate.b((Long) obj);
            case 14:
                return DivDisappearActionTemplate.c((Long) obj);
            case 15:
                return DivDisappearActionTemplate.a((Long) obj);
            case 16:
                return DivDisappearActionTemplate.d((Long) obj);
            case 17:
                return DivDisappearActionTemplate.e((Long) obj);
            case 18:
                return DivEdgeInsets.e((Long) obj);
            case 19:
                return DivEdgeInsets.f((Long) obj);
            case 20:
                return DivEdgeInsets.d((Long) obj);
            case 21:
                return DivEdgeInsets.b((Long) obj);
            case 22:
                return DivEdgeInsets.c((Long) obj);
            case 23:
                return DivEdgeInsets.a((Long) obj);
            case 24:
                return DivEdgeInsetsTemplate.b((Long) obj);
            case 25:
                return DivEdgeInsetsTemplate.g((Long) obj);
            case 26:
                return DivEdgeInsetsTemplate.f((Long) obj);
            case 27:
                return DivEdgeInsetsTemplate.a((Long) obj);
            case 28:
                return DivEdgeInsetsTemplate.c((Long) obj);
            // Any selector above 28 or below 0 is validated by DivEdgeInsetsTemplate.d.
            default:
                return DivEdgeInsetsTemplate.d((Long) obj);
        }
    }

    /**
     * Only variant 23 goes to BundledChunkExtractor; every other value builds through
     * MediaParserChunkExtractor, with all six arguments passed through untouched.
     */
    public final ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enableEventMessageTrack, List list, TrackOutput trackOutput, PlayerId playerId) {
        switch (this.variant) {
            case 23:
                return BundledChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, list, trackOutput, playerId);
            default:
                return MediaParserChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, list, trackOutput, playerId);
        }
    }

    /**
     * Ignores the variant and always builds through MediaParserHlsMediaChunkExtractor, passing
     * every argument through in order.
     */
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    /**
     * Eleven selector values have their own bundle reader, and any other value, such as 1 or 2,
     * restores through xa1.c. Variant 21 here reads through vn0, while the same variant in
     * fromBundle_3 reads an AdPlaybackState.
     */
    public final com.yandex.mobile.ads.impl.gi fromBundle(Bundle bundle) {
        switch (this.variant) {
            case 0:
                return or1.b(bundle);
            case 3:
                return com.yandex.mobile.ads.impl.q4.b(bundle);
            case 4:
                return com.yandex.mobile.ads.impl.q4.a_2.b(bundle);
            case 10:
                return com.yandex.mobile.ads.impl.sn0.b(bundle);
            case 11:
                return com.yandex.mobile.ads.impl.sn0.b.b(bundle);
            case 12:
                return com.yandex.mobile.ads.impl.sn0.e.b(bundle);
            case 13:
                return com.yandex.mobile.ads.impl.sn0.h.b(bundle);
            case 14:
                return sq1.d(bundle);
            case 15:
                return sr1.b(bundle);
            case 20:
                return com.yandex.mobile.ads.impl.uv.d.b(bundle);
            case 21:
                return com.yandex.mobile.ads.impl.vn0.b(bundle);
            default:
                return xa1.c(bundle);
        }
    }

    /**
     * Selector 21 gives an AdPlaybackState, 22 an AdGroup, 26 a Cue and every other value a
     * CueGroup. A mismatched variant hands the bundle to a different reader rather than failing
     * here.
     */
    public final Bundleable fromBundle_3(Bundle bundle) {
        switch (this.variant) {
            case 21:
                return AdPlaybackState.a(bundle);
            case 22:
                return AdPlaybackState.AdGroup.a(bundle);
            case 26:
                return Cue.a(bundle);
            default:
                return CueGroup.a(bundle);
        }
    }

    /**
     * Variant 27 parses the string with x21.d and every other value with x21.c; the returned
     * object's type depends entirely on that helper.
     */
    public final Object a(String str) {
        switch (this.variant) {
            case 27:
                return x21.d(str);
            default:
                return x21.c(str);
        }
    }

    /**
     * Ignores the variant; the cache key comes wholly from DataSpecCacheKeys.buildKey.
     */
    public final String buildCacheKey(DataSpec dataSpec) {
        return DataSpecCacheKeys.buildKey(dataSpec);
    }

    /**
     * Builds one of four views and gives it the supplied id so the caller can find it later.
     * Variants 0 to 2 carry RelativeLayout parameters and expect a RelativeLayout parent, while
     * the default uses plain ViewGroup parameters.
     */
    public final Object createComponent(int id, Context context) {
        int buttonHeight;
        switch (this.variant) {
            case 0:
                // Sizes below scale with VideoUtils.getScale. At scale 2.0 the label is 100 by 52
                // pixels, with 10-pixel left and bottom margins.
                float scale = new VideoUtils().getScale(context);
                TextView textView = new TextView(context);
                textView.setId(id);
                // The text is white and centred in the label.
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(11.0f);
                textView.setGravity(Gravity.CENTER);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (50.0f * scale), (int) (scale * 26.0f));
                // Pins the view to the bottom edge of its parent.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                int margin = (int) (5.0f * scale);
                layoutParams.setMargins(margin, 0, 0, margin);
                textView.setLayoutParams(layoutParams);
                return textView;
            case 1:
                Button button = new Button(context);
                button.setId(id);
                // Clearing the transformation keeps the button text exactly as set, instead of
                // letting a theme transform it, for example to all caps.
                button.setTransformationMethod(null);
                // A transparent background plus MATCH_PARENT in both directions gives an invisible
                // button covering the whole parent.
                button.setBackgroundColor(Color.TRANSPARENT);
                button.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                return button;
            case 2:
                float scale2 = new VideoUtils().getScale(context);
                Button button2 = new Button(context);
                button2.setId(id);
                button2.setTransformationMethod(null);
                button2.setTextColor(Color.WHITE);
                button2.setTextSize(12.0f);
                button2.setBackgroundColor(Color.TRANSPARENT);
                // The text is vertically centred and starts after the left padding.
                button2.setGravity(Gravity.CENTER_VERTICAL);
                // At scale 2.0 this is 400 by 52 pixels with a 10-pixel bottom margin and 130
                // pixels of left padding before the text.
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((int) (scale2 * 200.0f), (int) (scale2 * 26.0f));
                layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams2.setMargins(0, 0, 0, (int) (5.0f * scale2));
                button2.setLayoutParams(layoutParams2);
                button2.setPadding((int) (scale2 * 65.0f), 0, 0, 0);
                return button2;
            default:
                // The padlock's insets and size come from dimension resources rather than the
                // scale factor.
                Resources resources = context.getResources();
                ImageButton imageButton = new ImageButton(context);
                imageButton.setId(id);
                imageButton.setImageBitmap(SAImageUtils.createPadlockBitmap());
                imageButton.setBackgroundColor(Color.TRANSPARENT);
                imageButton.setScaleType(ImageView.ScaleType.FIT_XY);
                imageButton.setPadding(resources.getDimensionPixelOffset(R.dimen.safe_ad_logo_left_inset), resources.getDimensionPixelOffset(R.dimen.safe_ad_logo_top_inset), resources.getDimensionPixelOffset(R.dimen.safe_ad_logo_right_inset), resources.getDimensionPixelOffset(R.dimen.safe_ad_logo_bottom_inset));
                int logoWidth = resources.getDimensionPixelOffset(R.dimen.safe_ad_logo_width);
                int logoHeight = resources.getDimensionPixelOffset(R.dimen.safe_ad_logo_height);
                // Height is the logo height plus only the top inset; for example, 20 plus 4 gives
                // 24 pixels, while the width is the logo width alone.
                buttonHeight = resources.getDimensionPixelOffset(R.dimen.safe_ad_logo_top_inset) + logoHeight;
                imageButton.setLayoutParams(new ViewGroup.LayoutParams(logoWidth, buttonHeight));
                return imageButton;
        }
    }

    /**
     * Ignores the variant and casts the argument to an EventDispatcher, telling its listeners that
     * DRM keys were restored. Any other argument type throws ClassCastException.
     */
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
    }

    /**
     * Requires a kr1 argument and returns ws0.b applied to it; the variant plays no part.
     */
    public final Object apply(Object obj) {
        return com.yandex.mobile.ads.impl.ws0.b((kr1) obj);
    }

    /**
     * Delegates to DebugSurfaceViews.create with the requested width and height unchanged.
     */
    public final SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return DebugSurfaceViews.create(width, height);
    }

    /**
     * Always returns u61.d(), whatever the variant.
     */
    public final com.yandex.mobile.ads.impl.ar a_6() {
        return u61.d();
    }

    /**
     * Always returns ws0.e(), whatever the variant.
     */
    public final com.yandex.mobile.ads.impl.m10[] a() {
        return com.yandex.mobile.ads.impl.ws0.e();
    }

    /**
     * Values 5 to 18, except 10, each yield one container-specific extractor array, and 4 asks
     * ExtensionExtractors for the full set. Any other value, including 10, gets WavExtractor.a's
     * result.
     */
    public final com.google.android.exoplayer2.extractor.Extractor[] createExtractors() {
        switch (this.variant) {
            case 4:
                return ExtensionExtractors.createAll();
            case 5:
                return AmrExtractor.a();
            case 6:
                return FlacExtractor.a();
            case 7:
                return FlvExtractor.a();
            case 8:
                return MatroskaExtractor.a();
            case 9:
                return Mp3Extractor.a();
            case 11:
                return FragmentedMp4Extractor.a();
            case 12:
                return Mp4Extractor.b();
            case 13:
                return OggExtractor.a();
            case 14:
                return Ac3Extractor.a();
            case 15:
                return Ac4Extractor.a();
            case 16:
                return AdtsExtractor.a();
            case 17:
                return PsExtractor.a();
            case 18:
                return TsExtractor.a();
            default:
                return WavExtractor.a();
        }
    }

    /**
     * Passes this instance itself, with the URI and the response header map, to
     * ExtensionExtractors.createForUri.
     */
    public final com.google.android.exoplayer2.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        return ExtensionExtractors.createForUri(this, uri, map);
    }

    /**
     * Returns the media3 extractor array from ExoPlayerController.b for every variant.
     */
    public final Extractor[] createExtractors_2() {
        return ExoPlayerController.b();
    }

    /**
     * Hands this instance, the URI and the header map to ExtractorUriFactory.create for media3
     * URI-aware extractor creation.
     */
    public final Extractor[] createExtractors_3(Uri uri, Map map) {
        return ExtractorUriFactory.create(this, uri, map);
    }

    /**
     * Variant 2 takes the reflective Constructor from DefaultExtractorsFactory.b, and every other
     * value takes it from DefaultExtractorsFactory.a.
     */
    public final Constructor getConstructor() {
        switch (this.variant) {
            case 2:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.a();
        }
    }

    /**
     * Releasing the session reference is handed wholly to PlayerCleanup.release; no instance state
     * is touched.
     */
    public final void release() {
        PlayerCleanup.release();
    }

    /**
     * Forwards this instance, the URI and the header map to RendererUriFactory.create and returns
     * its m10 array.
     */
    public final com.yandex.mobile.ads.impl.m10[] a(Uri uri, Map map) {
        return RendererUriFactory.create(this, uri, map);
    }

    /**
     * Builds the click listener by passing all six arguments, in order, to tk.a_2.b; the variant
     * is not consulted.
     */
    public final View.OnClickListener a(com.yandex.mobile.ads.impl.rc asset, com.yandex.mobile.ads.impl.rj0 link, com.yandex.mobile.ads.impl.s2 adConfiguration, com.yandex.mobile.ads.impl.rx0 eventController, ic1 clickHandler, com.yandex.mobile.ads.impl.l50 reporter) {
        return com.yandex.mobile.ads.impl.tk.a_2.b(asset, link, adConfiguration, eventController, clickHandler, reporter);
    }
}
