/*
 * Pairs a change type with an entity and its identifier.
 */
package com.telnono.videos.protocol

data class Notification<T>(val type: com.telnono.videos.protocol.TaskChangeType, val id: String, val entity: T)
