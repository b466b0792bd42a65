/*
 * Runnable that acts on a ue target later: opcode 0 passes it to the static ue.d, and every other
 * opcode calls the target's own h method.
 */
package unnamed;

import com.applovin.impl.ue;

public final class ComponentTask implements Runnable {
    public final int opcode;
    public final ue target;

    public ComponentTask(ue target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (opcode) {
            case 0:
                ue.d(target);
                return;
            default:
                target.h();
                return;
        }
    }
}
