/*
 * Supplier that builds its value from the stored LoadControl, using ExoPlayer.Builder.u for kind 0
 * and ExoPlayer.Builder.f for any other kind.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.common.base.Supplier;

public final class LoadControlSupplier implements Supplier {
    public final int kind;
    public final LoadControl loadControl;

    public LoadControlSupplier(final LoadControl loadControl, final int kind) {
        this.kind = kind;
        this.loadControl = loadControl;
    }

    @Override
    public final Object get() {
        // Nothing is cached; every get call invokes the builder method again.
        switch (this.kind) {
            default: {
                return ExoPlayer.Builder.f(this.loadControl);
            }
            case 0: {
                return ExoPlayer.Builder.u(this.loadControl);
            }
        }
    }
}
