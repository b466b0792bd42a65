/*
 * Single-method listener that is handed a FileTask each time that task changes.
 */
package com.telnono.videos.protocol

interface TaskProgressObserver {
    fun taskChanged(task: FileTask)
}
