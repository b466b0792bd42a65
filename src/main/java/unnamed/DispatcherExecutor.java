/*
 * Bridges a coroutine dispatcher to the Executor interface, so Executor-based APIs can run work on
 * it.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherExecutor implements Executor {
    public final CoroutineDispatcher dispatcher;

    public DispatcherExecutor(final CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(final Runnable runnable) {
        final EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        // When the dispatcher reports that no dispatch is needed, the task runs synchronously on
        // the calling thread before execute returns.
        if (this.dispatcher.isDispatchNeeded(context)) {
            this.dispatcher.dispatch(context, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();

    }
}
