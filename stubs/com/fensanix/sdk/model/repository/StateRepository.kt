/*
 * Base of the repositories that hold one state value. updateStateInRepositoryThread runs a change on
 * the repository thread: when doBefore accepts the current state (it accepts any by default),
 * transform makes the new state, which is posted to _stateLive, and doAfter runs with it.
 */
package com.fensanix.sdk.model.repository

import android.util.Log
import com.fensanix.sdk.support.async.Schedulers
import com.fensanix.sdk.support.vm.StateLiveData

abstract class StateRepository<S>(
    private val schedulers: Schedulers,
    private val name: String,
    initialState: S
) {
    // Read and written on the repository thread only, after construction.
    private var state = initialState

    protected val _stateLive = StateLiveData(initialState)

    protected fun updateStateInRepositoryThread(build: StateUpdate<S>.() -> Unit) {
        val update = StateUpdate<S>().apply(build)
        schedulers.repository.execute {
            if (update.before(state)) {
                state = update.change(state)
                Log.d(name, state.toString())
                _stateLive.postValue(state)
                update.after(state)
            }
        }
    }

    class StateUpdate<S> {
        internal var before: (S) -> Boolean = { true }
        internal var change: (S) -> S = { it }
        internal var after: (S) -> Unit = {}

        fun doBefore(check: (S) -> Boolean) { before = check }

        fun transform(change: (S) -> S) { this.change = change }

        fun doAfter(action: (S) -> Unit) { after = action }
    }
}
