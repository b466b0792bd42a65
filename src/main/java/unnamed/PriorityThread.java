/*
 * Thread whose priority change happens inside run, so it applies to the new thread itself and
 * never to the thread that created it.
 */
package unnamed;

public final class PriorityThread extends Thread {
    public PriorityThread(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void run() {
        // Lowers the thread priority before running the task.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND + android.os.Process.THREAD_PRIORITY_MORE_FAVORABLE);
        super.run();
    }
}
