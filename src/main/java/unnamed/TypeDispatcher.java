/*
 * One class stands in for many single-method callbacks across Media3 and the Div parser: each
 * instance stores a kind, and each interface method switches on it to pick a static target. A kind
 * number means different things under different interfaces, so 17 restores DRM keys when used as a
 * Consumer but checks a DivImageTemplate value when used as a ValueValidator. Several methods
 * ignore kind entirely. A caller must build the instance with the kind that matches the interface
 * it will be used through.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.StarRating;
import androidx.media3.common.ThumbRating;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGrid;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivImageBackground;
import com.yandex.div2.DivImageBackgroundTemplate;
import com.yandex.div2.DivImageTemplate;
import com.yandex.div2.DivIndicator;
import com.yandex.div2.DivIndicatorTemplate;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

public final class TypeDispatcher implements ValueValidator, Bundleable.Creator, ListenerSet.Event, CacheKeyFactory, ListenerSet.IterationFinishedEvent, Consumer, DrmSessionManager.DrmSessionReference, ChunkExtractor.Factory, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, Id3Decoder.FramePredicate {
    /**
     * Set once in the constructor and read by accept, createExtractors(),
     * createProgressiveMediaExtractor, fromBundle, getConstructor and isValid; the remaining
     * methods never look at it.
     */
    public final int kind;

    public TypeDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        // Kind 17 reports keys restored and 18 keys removed; every other kind reports keys loaded.
        DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) obj;
        switch (this.kind) {
            case 17:
                eventDispatcher.drmKeysRestored();
                break;
            case 18:
                eventDispatcher.drmKeysRemoved();
                break;
            default:
                eventDispatcher.drmKeysLoaded();
                break;
        }
    }

    @Override // androidx.media3.datasource.cache.CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        // Ignores kind, so every instance builds the same key for a given DataSpec.
        return DataSpecCacheKeys.buildCacheKey(dataSpec);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // 25 gets the default set from ExtractorUriFactory, 26 gets AmrExtractor.a, 27 gets
        // FlacExtractor.a, and any other kind gets FlvExtractor.a.
        switch (this.kind) {
            case 25:
                return ExtractorUriFactory.createDefaultExtractors();
            case 26:
                return AmrExtractor.a();
            case 27:
                return FlacExtractor.a();
            default:
                return FlvExtractor.a();
        }
    }

    @Override // androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory
    public ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enableEventMessageTrack, List<Format> list, TrackOutput trackOutput, PlayerId playerId) {
        // Only kind 21 uses BundledChunkExtractor.a; all other kinds pass the same six arguments
        // to MediaParserChunkExtractor.a.
        switch (this.kind) {
            case 21:
                return BundledChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, list, trackOutput, playerId);
            default:
                return MediaParserChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, list, trackOutput, playerId);
        }
    }

    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Ignores kind and forwards all five ints to Id3Decoder.a.
        return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Kinds 0 and 2 to 13 each map to their own type's static reader, while kind 1 and every
        // kind above 13 reach CueGroup.a. For example, an instance of kind 12 reads the bundle
        // through VideoSize.a.
        switch (this.kind) {
            case 0:
                return Rating.a(bundle);
            case 2:
                return StarRating.b(bundle);
            case 3:
                return ThumbRating.b(bundle);
            case 4:
                return Timeline.a(bundle);
            case 5:
                return Timeline.Period.a(bundle);
            case 6:
                return Timeline.Window.a(bundle);
            case 7:
                return TrackGroup.a(bundle);
            case 8:
                return TrackSelectionOverride.a(bundle);
            case 9:
                return TrackSelectionParameters.fromBundle(bundle);
            case 10:
                return Tracks.a(bundle);
            case 11:
                return Tracks.Group.a(bundle);
            case 12:
                return VideoSize.a(bundle);
            case 13:
                return Cue.a(bundle);
            default:
                return CueGroup.a(bundle);
        }
    }

    @Override // androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public Constructor getConstructor() {
        // 23 selects DefaultExtractorsFactory.a; any other kind selects
        // DefaultExtractorsFactory.b.
        switch (this.kind) {
            case 23:
                return DefaultExtractorsFactory.a();
            default:
                return DefaultExtractorsFactory.b();
        }
    }

    /**
     * Ignores kind: every listener is told the first frame was rendered, and an entry that is not
     * a Player.Listener throws ClassCastException.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        // The kind also fixes the expected boxed type: kinds 0, 3 to 8, 10, 11, 17 to 20, 23 and
        // 25 unbox a Long, and the rest unbox a Double. Passing the other type throws
        // ClassCastException, and passing null throws NullPointerException on unboxing. For
        // example, kind 9 given 1.5 unboxes it to 1.5 and asks DivImage.a.
        switch (this.kind) {
            case 0:
                return DivGrid.d(((Long) obj).longValue());
            case 1:
                return DivGridTemplate.g(((Double) obj).doubleValue());
            case 2:
                return DivGridTemplate.f(((Double) obj).doubleValue());
            case 3:
                return DivGridTemplate.e(((Long) obj).longValue());
            case 4:
                return DivGridTemplate.i(((Long) obj).longValue());
            case 5:
                return DivGridTemplate.a(((Long) obj).longValue());
            case 6:
                return DivGridTemplate.b(((Long) obj).longValue());
            case 7:
                return DivGridTemplate.d(((Long) obj).longValue());
            case 8:
                return DivGridTemplate.c(((Long) obj).longValue());
            case 9:
                return DivImage.a(((Double) obj).doubleValue());
            case 10:
                return DivImage.c(((Long) obj).longValue());
            case 11:
                return DivImage.d(((Long) obj).longValue());
            case 12:
                return DivImageBackground.a(((Double) obj).doubleValue());
            case 13:
                return DivImageBackgroundTemplate.b(((Double) obj).doubleValue());
            case 14:
                return DivImageBackgroundTemplate.a(((Double) obj).doubleValue());
            case 15:
                return DivImageTemplate.a(((Double) obj).doubleValue());
            case 16:
                return DivImageTemplate.e(((Double) obj).doubleValue());
            case 17:
                return DivImageTemplate.g(((Long) obj).longValue());
            case 18:
                return DivImageTemplate.c(((Long) obj).longValue());
            case 19:
                return DivImageTemplate.d(((Long) obj).longValue());
            case 20:
                return DivImageTemplate.f(((Long) obj).longValue());
            case 21:
                return DivIndicator.f(((Double) obj).doubleValue());
            case 22:
                return DivIndicator.e(((Double) obj).doubleValue());
            case 23:
                return DivIndicator.c(((Long) obj).longValue());
            case 24:
                return DivIndicator.a(((Double) obj).doubleValue());
            case 25:
                return DivIndicator.d(((Long) obj).longValue());
            case 26:
                return DivIndicatorTemplate.a(((Double) obj).doubleValue());
            case 27:
                return DivIndicatorTemplate.e(((Double) obj).doubleValue());
            case 28:
                return DivIndicatorTemplate.l(((Double) obj).doubleValue());
            // Kind 29 and above, or a negative kind, validates a Double through
            // DivIndicatorTemplate.d.
            default:
                return DivIndicatorTemplate.d(((Double) obj).doubleValue());
        }
    }

    @Override // androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
    public void release() {
        // Ignores kind, so releasing behaves the same for every instance.
        EmptyDrmSessionReference.release();
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Ignores kind here; it hands this instance to ExtractorUriFactory together with the URI
        // and the header map.
        return ExtractorUriFactory.createExtractorsForUri(this, uri, map);
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        // Ignores kind; after a listener iteration it forwards the listener and its collected
        // event flags to DefaultAnalyticsCollector.n0.
        DefaultAnalyticsCollector.n0((AnalyticsListener) obj, flagSet);
    }
}
