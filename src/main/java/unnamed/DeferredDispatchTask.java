/*
 * Runnable that later hands a stored action to a static method of ti, chosen by mode: 0 calls ti.c
 * and any other value calls ti.d.
 */
package unnamed;

import com.ironsource.ti;

public final class DeferredDispatchTask implements Runnable {
    public final int mode;
    public final ti manager;
    public final Runnable action;

    public DeferredDispatchTask(ti manager, Runnable action, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.action = action;
    }

    @Override
    public void run() {
        // Every field is final, so each run repeats the same call.
        switch (mode) {
            case 0:
                ti.c(manager, action);
                return;
            default:
                ti.d(manager, action);
        }
    }
}
