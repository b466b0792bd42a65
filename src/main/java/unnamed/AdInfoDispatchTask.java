/*
 * Packs an AdInfo and an hi target into a Runnable so that one of five static hi methods can run
 * later, for example after being posted to another thread. The opcode set at construction picks
 * the method, and both fields are captured once and passed unchanged.
 */
package unnamed;

import com.ironsource.hi;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class AdInfoDispatchTask implements Runnable {
    public final int opcode;
    public final AdInfo adInfo;
    public final hi target;

    public AdInfoDispatchTask(AdInfo adInfo, hi target, int opcode) {
        this.opcode = opcode;
        this.adInfo = adInfo;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cases 0 to 3 select f, g, m and j; every other opcode value falls to h.
        switch (opcode) {
            case 0:
                hi.f(adInfo, target);
                return;
            case 1:
                hi.g(adInfo, target);
                return;
            case 2:
                hi.m(adInfo, target);
                return;
            case 3:
                hi.j(adInfo, target);
                return;
            default:
                hi.h(adInfo, target);
                return;
        }
    }
}
