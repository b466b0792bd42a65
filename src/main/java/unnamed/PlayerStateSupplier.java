/*
 * Lazily computes a player state from captured arguments for one of two player classes. Variant 0
 * targets the androidx.media3 SimpleBasePlayer through its static N; any other variant targets the
 * com.google.android.exoplayer2 SimpleBasePlayer through x.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

import java.util.List;

public final class PlayerStateSupplier implements Supplier {
    /**
     * Typed Object so one class can hold either player and state type; both must match the
     * variant, or get throws ClassCastException.
     */
    public final Object player;
    public final List items;
    public final Object state;
    public final int playlistIndex;
    public final long positionMs;
    public final int variant;

    public PlayerStateSupplier(Object player, List items, Object state, int index, long positionMs, int variant) {
        this.variant = variant;
        this.player = player;
        this.items = items;
        this.state = state;
        this.playlistIndex = index;
        this.positionMs = positionMs;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return SimpleBasePlayer.N((SimpleBasePlayer) this.player, this.items, (SimpleBasePlayer.State) this.state, this.playlistIndex, this.positionMs);
            default:
                return com.google.android.exoplayer2.SimpleBasePlayer.x((com.google.android.exoplayer2.SimpleBasePlayer) this.player, this.items, (com.google.android.exoplayer2.SimpleBasePlayer.State) this.state, this.playlistIndex, this.positionMs);
        }
    }
}
