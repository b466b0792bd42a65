/*
 * Executor that hands every submitted runnable to yr0.b instead of running it itself.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RunnableExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        com.yandex.mobile.ads.impl.yr0.b(runnable);
    }
}
