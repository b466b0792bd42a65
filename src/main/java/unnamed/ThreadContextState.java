/*
 * Holder pairing a coroutine context with two parallel arrays of the given size, one of thread
 * context elements and one of values, plus an index cursor starting at zero.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

public final class ThreadContextState {
    public final CoroutineContext context;
    public final ThreadContextElement[] elements;
    public int index;
    public final Object[] values;

    public ThreadContextState(CoroutineContext coroutineContext, int size) {
        this.context = coroutineContext;
        this.values = new Object[size];
        this.elements = new ThreadContextElement[size];
    }
}
