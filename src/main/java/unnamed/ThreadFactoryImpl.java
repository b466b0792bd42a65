/*
 * Builds threads in one of two styles: kind 0 wraps the task and names the thread
 * glide-active-resources, and any other kind returns a BackgroundThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryImpl implements ThreadFactory {
    public int kind;

    public ThreadFactoryImpl(int kind) {
        this.kind = kind;
    }

    /**
     * The no-argument form yields kind 1, the BackgroundThread style.
     */
    public ThreadFactoryImpl() {
        this(1);
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        switch (kind) {
            case 0: return new Thread(new RunnableWrapper(this, runnable, 1, 0), "glide-active-resources");
            default:return new BackgroundThread(runnable);
        }
    }
}
