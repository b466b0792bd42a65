/*
 * A Runnable that calls one of two static handlers with a target and a weak reference: a for kind
 * 0, b otherwise.
 */
package unnamed;

import com.inmobi.ads.controllers.a_2$k;

import java.lang.ref.WeakReference;

public final class WeakTask implements Runnable {
    /**
     * The handler receives the reference itself, so its referent may already be collected by the
     * time the task runs.
     */
    public final WeakReference ref;
    public final com.inmobi.ads.controllers.a_2 target;
    public final int kind;

    public WeakTask(com.inmobi.ads.controllers.a_2 target, WeakReference ref, int kind) {
        this.kind = kind;
        this.target = target;
        this.ref = ref;
    }

    @Override public void run() {
        switch (kind) {
            case 0: a_2$k.a(target, ref); return;
            default:a_2$k.b(target, ref);
        }
    }
}
