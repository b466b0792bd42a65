/*
 * Coroutine job node that, when invoked, resumes a stored continuation with Unit whatever the
 * cause. The waiting coroutine therefore continues normally and never receives the cause.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.JobNode;

public final class ResumeOnCancelHandler extends JobNode {
    public final Continuation<?> continuation;

    public ResumeOnCancelHandler(CancellableContinuationImpl<?> cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final Object invoke(Object cause) {
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public final void invoke(Throwable cause) {
        // Always resumes with a success result; the cause, even null, is never read.
        this.continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
    }
}
