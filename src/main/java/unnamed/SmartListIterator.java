/*
 * Iterator over a SmartList holding a single element: it yields myElem once, then reports no more
 * elements. It fails fast if the list's modCount has changed since the iterator was built.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.reflect.jvm.internal.impl.utils.SmartList;

public final class SmartListIterator implements Iterator {
    public boolean consumed;
    public final SmartList list;
    public final int expectedModCount;

    public SmartListIterator(SmartList list) {
        this.list = list;
        // Captured once, so any later change to the list's modCount makes every check throw.
        this.expectedModCount = list.modCount;
    }

    public final void checkModCount() {
        if (this.list.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("ModCount: " + this.list.modCount + "; expected: " + this.expectedModCount);
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return nextElement();
    }

    @Override // java.util.Iterator
    public final void remove() {
        checkModCount();
        // Removing through this iterator empties the whole list, which matches the single element
        // it yields.
        this.list.clear();
    }

    public final Object nextElement() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        // Set before the mod check, so a ConcurrentModificationException still leaves the iterator
        // exhausted.
        this.consumed = true;
        checkModCount();
        return this.list.myElem;
    }
}
