/*
 * Pairs a change type with an entity and its identifier.
 */
package com.telnono.videos.protocol

data class Notification<T>(val type: TaskChangeType, val id: String, val entity: T)
