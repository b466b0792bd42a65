/*
 * Runnable that defers one of thirteen static SAManagedAdActivity calls, chosen by an opcode fixed
 * at construction. Opcodes 0 to 11 expect the stored object to be an SAManagedAdActivity, and
 * every other opcode expects a WeakReference. The object the caller stores must therefore match
 * the opcode it passes.
 */
package unnamed;

import java.lang.ref.WeakReference;

import tv.superawesome.sdk.publisher.managed.SAManagedAdActivity;

public final class SAManagedAdActivityTask implements Runnable {
    /**
     * Typed as Object because, depending on opcode, it holds either the activity itself or a
     * WeakReference to it; a mismatch throws ClassCastException in run.
     */
    public final Object activity;
    public final int opcode;

    public SAManagedAdActivityTask(Object activity, int opcode) {
        this.opcode = opcode;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Example: opcode 7 casts to SAManagedAdActivity and calls a, while opcode 12 or -1 casts
        // to WeakReference and calls d.
        switch (opcode) {
            case 0:
                SAManagedAdActivity.b((SAManagedAdActivity) activity);
                return;
            case 1:
                SAManagedAdActivity.m((SAManagedAdActivity) activity);
                return;
            case 2:
                SAManagedAdActivity.j((SAManagedAdActivity) activity);
                return;
            case 3:
                SAManagedAdActivity.c((SAManagedAdActivity) activity);
                return;
            case 4:
                SAManagedAdActivity.h((SAManagedAdActivity) activity);
                return;
            case 5:
                SAManagedAdActivity.f((SAManagedAdActivity) activity);
                return;
            case 6:
                SAManagedAdActivity.e((SAManagedAdActivity) activity);
                return;
            case 7:
                SAManagedAdActivity.a((SAManagedAdActivity) activity);
                return;
            case 8:
                SAManagedAdActivity.i((SAManagedAdActivity) activity);
                return;
            case 9:
                SAManagedAdActivity.l((SAManagedAdActivity) activity);
                return;
            case 10:
                SAManagedAdActivity.g((SAManagedAdActivity) activity);
                return;
            case 11:
                SAManagedAdActivity.k((SAManagedAdActivity) activity);
                return;
            default:
                // Only this branch takes a WeakReference, so a task built for it does not itself
                // keep the activity strongly reachable.
                SAManagedAdActivity.d((WeakReference) activity);
                return;
        }
    }
}
