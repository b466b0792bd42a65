/*
 * Each task runs inside execute in submission order, the caller waits for it, and exceptions
 * propagate straight out of execute.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each task immediately on the calling thread.
 */
public final class DirectExecutor implements Executor {
    public final int mode;

    public DirectExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
