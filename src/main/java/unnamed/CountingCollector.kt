/*
 * Flow collector that ignores each emitted value and only increments a shared IntRef, so it counts
 * emissions.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class CountingCollector(@JvmField val counter: Ref.IntRef) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        counter.element++
    }
}
