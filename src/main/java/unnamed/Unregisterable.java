/*
 * Contract for a registration that reports whether it is still active and can be unregistered.
 */
package unnamed;

public interface Unregisterable {
    boolean isActive();

    void unregister();
}
