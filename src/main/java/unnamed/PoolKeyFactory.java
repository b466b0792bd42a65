/*
 * Creates pool entries by returning a new PoolKey tied to this instance.
 */
package unnamed;

public final class PoolKeyFactory extends TextProcessor {
    public final Poolable createLoader() {
        return new PoolKey(this);
    }
}
