/*
 * Contract for holding at most one unsent client message that can be observed, replaced, removed
 * or cleared.
 */
package com.fensanix.sdk.model.repository.pending

import com.fensanix.sdk.model.pojo.message.ClientMessage
import com.fensanix.sdk.support.vm.StateLiveData

interface PendingRepository {
    val observableState: StateLiveData<PendingState>
    fun addMessage(clientMessage: ClientMessage)
    fun clear()
    fun removeMessage()
}
