/*
 * Creates pool entries by returning a new PoolKey tied to this instance.
 */
package unnamed;

public final class Factory2 extends TextProcessor {
    public final Poolable createLoader() {
        return new PoolKey(this);
    }
}
