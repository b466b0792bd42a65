/*
 * Gives each thread its own ThreadLocalState, created on that thread's first get.
 */
package unnamed;

public final class PerThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new ThreadLocalState();
    }
}
