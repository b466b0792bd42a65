/*
 * Scope coroutine whose childCancelled always answers false, so a failing child's cancellation is
 * not taken up here and does not cancel this coroutine or its other children.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

public final class NonCancellingScopeCoroutine extends ScopeCoroutine {
    @Override // kotlinx.coroutines.internal.ScopeCoroutine
    public final boolean childCancelled(Throwable th) {
        return false;
    }

    public NonCancellingScopeCoroutine(CoroutineContext coroutineContext, Continuation continuation) {
        super(coroutineContext, continuation);
    }
}
