/*
 * Exposes the three submit overloads of a Guava ListeningExecutorService as static calls and
 * returns the future the service creates.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public abstract class ExecutorSubmitHelper {

    public static Future submitRunnable(ListeningExecutorService executorService, Runnable runnable) {
        return executorService.submit(runnable);
    }

    /**
     * The returned future yields the given result once the runnable finishes. The plain Runnable
     * overload yields null instead.
     */
    public static Future submitRunnableWithResult(ListeningExecutorService executorService, Runnable runnable, Object result) {
        return executorService.submit(runnable, result);
    }

    public static Future submitCallable(ListeningExecutorService executorService, Callable callable) {
        return executorService.submit(callable);
    }
}
