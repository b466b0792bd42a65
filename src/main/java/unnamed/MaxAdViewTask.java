/*
 * Runnable that later calls one of two static MaxAdViewImpl methods, passing the captured view and
 * he target.
 */
package unnamed;

import com.applovin.impl.he;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class MaxAdViewTask implements Runnable {
    public final int opcode;
    public final MaxAdViewImpl adView;
    public final he target;

    public MaxAdViewTask(MaxAdViewImpl adView, he target, int opcode) {
        this.opcode = opcode;
        this.adView = adView;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only opcode 0 selects b; any other value, including 1 or a negative number, runs j.
        switch (opcode) {
            case 0:
                MaxAdViewImpl.b(adView, target);
                return;
            default:
                MaxAdViewImpl.j(adView, target);
                return;
        }
    }
}
