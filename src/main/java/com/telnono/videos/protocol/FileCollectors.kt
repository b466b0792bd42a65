/*
 * Turn the task updates of a download into the downloaded file: the outer flow gets the file once
 * the task succeeds, and a failed task ends it with the task's error.
 */
package com.telnono.videos.protocol

import java.io.File
import kotlinx.coroutines.flow.FlowCollector

open class ImageFileCollector(private val collector: FlowCollector<File>, private val file: File) : FlowCollector<FileTask> {
    override suspend fun emit(value: FileTask) {
        when (value.status.state) {
            FileTask.State.SUCCESS -> collector.emit(file)
            FileTask.State.ERROR -> throw value.status.error ?: Exception("Download failed: ${value.serverUrl}")
            else -> Unit
        }
    }
}

class VideoFileCollector(collector: FlowCollector<File>, file: File) : ImageFileCollector(collector, file)
