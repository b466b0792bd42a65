/*
 * Holds one static hook whose body ignores all three arguments and returns at once.
 */
package unnamed;

public abstract class NoOpAdHelper {

    // Intentionally does nothing.
    public static void handleAdEvent(com.applovin.impl.a7 target, int index, com.applovin.impl.be.a_2 handler) {
    }
}
