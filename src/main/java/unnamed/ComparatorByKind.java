/*
 * One comparator class covering eleven orderings, with the ordering fixed by kind at construction.
 * compare casts both arguments to the type that ordering needs and delegates the comparison, so
 * values of any other type throw ClassCastException. Most kinds call static helpers of cache
 * evictors, slow-motion segments, base URLs, rectangles or repositories, while kind 6 compares
 * boxed doubles directly.
 */
package unnamed;

import android.graphics.Rect;

import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.fensanix.sdk.model.repository.history.HistoryRepositoryImpl;
import com.fensanix.sdk.model.repository.unsupported.UnsupportedRepositoryImpl;
import com.fensanix.sdk.ui.chat.JivoChatViewModel;
import com.yandex.div.core.state.DivStatePath;

import java.util.Comparator;

// kind selects which comparison is used

public final class ComparatorByKind implements Comparator {
    public final int kind;

    public ComparatorByKind(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object left, Object right) {
        switch (kind) {
            // Kinds 0 and 5, and likewise 1 and 3, call helpers of the same name in the media3 and
            // the com.google.android.exoplayer2 packages respectively.
            case 0: return LeastRecentlyUsedCacheEvictor.a((CacheSpan) left, (CacheSpan) right);
            case 1: return SlowMotionData.Segment.a((SlowMotionData.Segment) left, (SlowMotionData.Segment) right);
            case 2: return com.cleveradssolutions.adapters.exchange.rendering.utils.exposure.b.b((Rect) left, (Rect) right);
            case 3: return com.google.android.exoplayer2.metadata.mp4.SlowMotionData.Segment.a((com.google.android.exoplayer2.metadata.mp4.SlowMotionData.Segment) left, (com.google.android.exoplayer2.metadata.mp4.SlowMotionData.Segment) right);
            case 4: return BaseUrlExclusionList.a((BaseUrl) left, (BaseUrl) right);
            case 5: return com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor.a((com.google.android.exoplayer2.upstream.cache.CacheSpan) left, (com.google.android.exoplayer2.upstream.cache.CacheSpan) right);
            // Double.compareTo places -0.0 before 0.0 and NaN after every other value, unlike the
            // < operator; for example, 1.5 against 2.0 gives -1.
            case 6: return ((Double) left).compareTo((Double) right);
            // Kinds 7 to 9 compare boxed longs through three separate helpers, and the values are
            // handed over without unboxing here.
            case 7: return HistoryRepositoryImpl.d((Long) left, (Long) right);
            case 8: return UnsupportedRepositoryImpl.d((Long) left, (Long) right);
            case 9: return JivoChatViewModel.a((Long) left, (Long) right);
            // Any kind below 0 or above 9 orders DivStatePath values.
            default:return ((DivStatePath.Companion) null).a((DivStatePath) left, (DivStatePath) right);
        }
    }
}
