/*
 * Defers one of four static ni1 calls, passing the captured owner and entry. The call is chosen at
 * construction by kind.
 */
package unnamed;

import com.yandex.mobile.ads.impl.ni1;

public final class NiDispatchRunnable implements Runnable {
    public final int kind;

    public final ni1.a_2 entry;

    public final ni1 owner;

    public NiDispatchRunnable(ni1 owner, ni1.a_2 entry, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
             ni1.f(this.owner, this.entry);
             break;
            case 1:
            ni1.h(this.owner, this.entry);
            break;
            case 2:
            ni1.k(this.owner, this.entry);
            break;
            // Kind 3 shares the default branch, so 3 and any value outside 0 to 2 run ni1.l.
            case 3:
            default:
             ni1.l(this.owner, this.entry);
        }
    }
}
