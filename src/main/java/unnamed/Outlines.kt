/*
 * Shared error paths of the request helpers and their callbacks: resuming a suspended call with the
 * failure, and logging a failed reply before its error callback runs on the main thread.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers

object Outlines {
    fun <T> resumeWithError(exception: Exception, continuation: CancellableContinuation<T>) =
        continuation.resumeWithException(exception)

    /**
     * Logs the parts (prefix, raw body, separator, message) under the tag, and returns the main
     * dispatcher on which the caller reports the error.
     */
    fun errorDispatcher(prefix: String, body: String?, separator: String, message: String?, tag: String): CoroutineContext {
        Log.e(tag, prefix + body + separator + message)
        return Dispatchers.Main
    }
}

fun <T> resumeWithFailure(exception: Exception, continuation: CancellableContinuation<T>) =
    Outlines.resumeWithError(exception, continuation)

fun logAndGetMainDispatcher(prefix: String, body: String?, separator: String, message: String?, tag: String) =
    Outlines.errorDispatcher(prefix, body, separator, message, tag)
