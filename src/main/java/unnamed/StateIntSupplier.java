/*
 * Defers a call on a SimpleBasePlayer.State and an int until Guava's Supplier.get runs, with the
 * stored variant choosing which of three static SimpleBasePlayer methods receives them.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class StateIntSupplier implements Supplier {

    public final int variant;

    public final SimpleBasePlayer.State state;
    public final int value;

    public StateIntSupplier(SimpleBasePlayer.State state, int value, int variant) {
        this.variant =  variant;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object get() {
        // Variant 0 picks f and variant 1 picks q; any other value, not only 2, falls to a, and
        // its result is returned unchanged.
        switch (this.variant) {
            case 0:
                return SimpleBasePlayer.f(this.state, this.value);
            case 1:
                return SimpleBasePlayer.q(this.state, this.value);
            default:
                return SimpleBasePlayer.a(this.state, this.value);
        }
    }
}
