/*
 * Delivers one DRM session event to one listener. When run, the captured dispatcher and listener
 * go to one of four static EventDispatcher helpers, chosen by mode.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;
    public final int mode;

    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int mode) {
        this.mode = mode;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    /**
     * Modes 0, 1 and 2 select a, b and c; every other value, including 3 and negatives, selects d.
     * Both references are passed exactly as captured.
     */
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DrmSessionEventListener.EventDispatcher.a(this.dispatcher, this.listener);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.b(this.dispatcher, this.listener);
                return;
            case 2:
                DrmSessionEventListener.EventDispatcher.c(this.dispatcher, this.listener);
                return;
            default:
                DrmSessionEventListener.EventDispatcher.d(this.dispatcher, this.listener);
                return;
        }
    }
}
