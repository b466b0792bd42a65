/*
 * Guava Supplier that defers one SimpleBasePlayer state computation. It stores the current state,
 * one argument and a kind, and only on get() does it cast the argument and call the matching
 * SimpleBasePlayer static routine.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.Size;
import com.google.common.base.Supplier;

public final class StateSupplier implements Supplier {
    public final int kind;
    public final SimpleBasePlayer.State state;
    /**
     * Its runtime type must match kind: TrackSelectionParameters for 0, SurfaceView for 1, Size
     * for 2, SurfaceHolder for 3, PlaybackParameters for 4, and MediaMetadata otherwise. A
     * mismatch throws ClassCastException at get(), not at construction.
     */
    public final Object value;

    public StateSupplier(SimpleBasePlayer.State state, Object value, int kind) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Nothing is cached, so each get() call repeats the computation.
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.V(this.state, (TrackSelectionParameters) this.value);
            case 1:
                return SimpleBasePlayer.c(this.state, (SurfaceView) this.value);
            case 2:
                return SimpleBasePlayer.h(this.state, (Size) this.value);
            case 3:
                return SimpleBasePlayer.D(this.state, (SurfaceHolder) this.value);
            case 4:
                return SimpleBasePlayer.U(this.state, (PlaybackParameters) this.value);
            default:
                return SimpleBasePlayer.W(this.state, (MediaMetadata) this.value);
        }
    }
}
