/*
 * Supplies a value built from one captured BandwidthMeter through one of two static
 * ExoPlayer.Builder helpers.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.common.base.Supplier;

public final class BandwidthMeterSupplier implements Supplier {
    public final BandwidthMeter bandwidthMeter;
    public final int variant;

    public BandwidthMeterSupplier(BandwidthMeter bandwidthMeter, int variant) {
        this.variant = variant;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public final Object get() {
        // 0 uses q and every other value uses s; nothing is cached, so each get calls the helper
        // again.
        switch (this.variant) {
            case 0:
                return ExoPlayer.Builder.q(this.bandwidthMeter);
            default:
                return ExoPlayer.Builder.s(this.bandwidthMeter);
        }
    }
}
