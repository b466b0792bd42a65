/*
 * Holds an optional pending message, and size reports it as 0 or 1.
 */
package com.fensanix.sdk.model.repository.pending

import com.fensanix.sdk.model.pojo.message.ClientMessage

data class PendingState(val message: ClientMessage? = null) {
    val size: Int get() = if (message == null) 0 else 1
}
