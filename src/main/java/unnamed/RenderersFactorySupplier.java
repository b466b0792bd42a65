/*
 * Supplies a value built from a stored RenderersFactory. Each get() passes the factory to one of
 * four static ExoPlayer.Builder helpers chosen by the variant and returns that helper's result.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.common.base.Supplier;

public final class RenderersFactorySupplier implements Supplier {
    public final int variant;
    public final RenderersFactory renderersFactory;

    public RenderersFactorySupplier(RenderersFactory renderersFactory, int variant) {
        this.variant = variant;
        this.renderersFactory = renderersFactory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // 0 uses Builder.j, 1 Builder.a, 2 Builder.t and any other value Builder.m. Nothing is
        // cached, so every get() calls the helper again.
        switch (variant) {
            case 0:
                return ExoPlayer.Builder.j(renderersFactory);
            case 1:
                return ExoPlayer.Builder.a(renderersFactory);
            case 2:
                return ExoPlayer.Builder.t(renderersFactory);
            default:
                return ExoPlayer.Builder.m(renderersFactory);
        }
    }
}
