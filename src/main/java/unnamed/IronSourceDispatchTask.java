/*
 * Defers one of five static calls on a di instance until the Runnable runs; an opcode given at
 * construction picks the call.
 */
package unnamed;

import com.ironsource.di;

public final class IronSourceDispatchTask implements Runnable {
    public final int opcode;
    public final di target;

    public IronSourceDispatchTask(di target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Opcodes 0 to 3 each select their own di method; any other value, such as 4 or -1, runs
        // di.h.
        switch (opcode) {
            case 0:
                di.q(target);
                return;
            case 1:
                di.i(target);
                return;
            case 2:
                di.j(target);
                return;
            case 3:
                di.f(target);
                return;
            default:
                di.h(target);
                return;
        }
    }
}
