/*
 * Produces a value from a stored player state whenever the Guava Supplier's get is called, passing
 * that state to one of nine static SimpleBasePlayer accessors; the state is fixed at construction
 * and is re-read on every call.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class Media3StateSupplier implements Supplier {
    public final SimpleBasePlayer.State state;
    public final int kind;

    public Media3StateSupplier(SimpleBasePlayer.State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    // kind selects which state accessor is called
    @Override
    public Object get() {
        // Kinds 0 through 7 each map to their own accessor, and any other value, including a
        // negative one, falls through to e0.
        switch (kind) {
            case 0: return SimpleBasePlayer.j(state);
            case 1: return SimpleBasePlayer.S(state);
            case 2: return SimpleBasePlayer.m(state);
            case 3: return SimpleBasePlayer.e(state);
            case 4: return SimpleBasePlayer.u(state);
            case 5: return SimpleBasePlayer.f(state);
            case 6: return SimpleBasePlayer.n(state);
            case 7: return SimpleBasePlayer.p(state);
            default:return SimpleBasePlayer.e0(state);
        }
    }
}
