/*
 * Kinds of change a Notification can report: creation, update or deletion.
 */
package com.telnono.videos.protocol

enum class TaskChangeType {
    CREATE, UPDATE, DELETE,
}
