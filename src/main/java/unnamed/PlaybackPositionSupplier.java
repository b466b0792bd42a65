/*
 * Position supplier usable by both the media3 and ExoPlayer SimpleBasePlayer, holding a base
 * position, an update time and a playback speed. get passes these three to
 * LinearPosition.extrapolate when variant is 0 and to ExtrapolatedPosition.extrapolate for any
 * other value.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

public final class PlaybackPositionSupplier implements SimpleBasePlayer.PositionSupplier, com.google.android.exoplayer2.SimpleBasePlayer.PositionSupplier {
    public final long basePositionMs;
    public final float playbackSpeed;
    public final int variant;
    public final long updateTimeMs;

    /**
     * Arguments come as base position, update time, speed, then variant, which differs from the
     * field declaration order.
     */
    public PlaybackPositionSupplier(long basePositionMs, long updateTimeMs, float playbackSpeed, int variant) {
        this.variant = variant;
        this.basePositionMs = basePositionMs;
        this.updateTimeMs = updateTimeMs;
        this.playbackSpeed = playbackSpeed;
    }

    @Override // androidx.media3.common.SimpleBasePlayer.PositionSupplier, com.google.android.exoplayer2.SimpleBasePlayer.PositionSupplier
    public final long get() {
        return this.variant != 0 ? ExtrapolatedPosition.extrapolate(this.basePositionMs, this.updateTimeMs, this.playbackSpeed) : LinearPosition.extrapolate(this.basePositionMs, this.updateTimeMs, this.playbackSpeed);
    }
}
