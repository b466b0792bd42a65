/*
 * Iterable whose iterator() always returns the single shared EmptyIterator.INSTANCE, allocating
 * nothing per call.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
