/*
 * Holds one pending client message in repository state and keeps a JSON copy in shared storage. At
 * construction, a blank stored string gives an empty state; otherwise Moshi parses the string back
 * into a ClientMessage. Each change goes through updateStateInRepositoryThread: transform builds
 * the new state, and doAfter writes storage to match.
 */
package com.fensanix.sdk.model.repository.pending

import com.fensanix.sdk.model.pojo.message.ClientMessage
import com.fensanix.sdk.model.repository.StateRepository
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.support.async.Schedulers
import com.fensanix.sdk.support.vm.StateLiveData
import com.squareup.moshi.Moshi

import javax.inject.Inject

/**
 * Keeps the pending client message and mirrors it as JSON in shared storage.
 */
class PendingRepositoryImpl @Inject constructor(
    schedulers: Schedulers, private val storage: SharedStorage, private val moshi: Moshi
) : StateRepository<PendingState>(
    schedulers,
    "Pending",
    PendingState(storage.clientMessage.let { if (it.isBlank()) null else moshi.adapter(ClientMessage::class.java).fromJson(it) })
), PendingRepository {

    override val observableState: StateLiveData<PendingState>
        get() = _stateLive

    // The state holds a single message, so this replaces any earlier pending one.
    override fun addMessage(clientMessage: ClientMessage) {
        updateStateInRepositoryThread {
            transform { it.copy(message = clientMessage) }
            doAfter { storage.clientMessage = moshi.adapter(ClientMessage::class.java).toJson(clientMessage) }
        }
    }

    override fun clear() {
        updateStateInRepositoryThread {
            // This condition holds only while a message is pending.
            doBefore { it.message != null }
            transform { PendingState() }
            doAfter { storage.clientMessage = "" }
        }
    }

    override fun removeMessage() {
        updateStateInRepositoryThread {
            // There is no doBefore check here, unlike in clear.
            transform { it.copy(message = null) }
            doAfter { storage.clientMessage = "" }
        }
    }
}
