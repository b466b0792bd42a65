/*
 * Produces a value from a stored track selector on each get call by passing it to one of two
 * static ExoPlayer.Builder helpers, h for kind 0 and p for every other kind.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.common.base.Supplier;

public final class TrackSelectorSupplier implements Supplier {
    public final TrackSelector selector;
    public final int kind;

    public TrackSelectorSupplier(TrackSelector selector, int kind) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: return ExoPlayer.Builder.h(selector);
            default:return ExoPlayer.Builder.p(selector);
        }
    }
}
