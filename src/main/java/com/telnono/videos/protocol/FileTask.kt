/*
 * Runs one file transfer through a Ktor HttpClient and reports its progress both as a cold Flow
 * and through a weakly held observer. startTask builds either a GET request or a multipart POST
 * request and executes it on the IO dispatcher. On every progress tick, on completion and on
 * failure it replaces status, emits the task itself into the flow and notifies the observer.
 * Nothing runs until the returned flow is collected, and each collection starts a fresh transfer.
 */
package com.telnono.videos.protocol

import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.plugins.onDownload
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.util.StringValues
import java.io.File
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

class FileTask(val type: Type, val localUrl: String, val serverUrl: String, delegate: TaskProgressObserver) {

    /**
     * Held weakly so the task never keeps the observer alive; once it is collected, notifications
     * are skipped while flow emissions continue.
     */
    var delegate: WeakReference<TaskProgressObserver> = WeakReference(delegate)
    /**
     * Every update assigns a whole new Status rather than editing fields, so a collector sees a
     * consistent snapshot.
     */
    var status: Status = Status(State.INITIALIZED)
    var job: Job? = null

    /**
     * Identifies the task by its source: the remote URL for downloads and the local path for
     * uploads.
     */
    val id get() = when (type) {
        Type.DOWNLOAD -> serverUrl
        Type.UPLOAD -> localUrl
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun startTask(ktor: HttpClient, requestHeaders: StringValues): Flow<FileTask> {
        return channelFlow {
            // The running transfer, so cancelTask can stop it and isDownloading can see it.
            job = coroutineContext[Job]
            try {
                when (type) {
                    Type.DOWNLOAD -> {
                        val httpReq = HttpRequestBuilder().apply {
                            url(serverUrl)
                            method = HttpMethod.Get
                            // With expectSuccess set, non-2xx responses make execute throw, so
                            // they reach the Throwable handler below as ERROR.
                            expectSuccess = true
                            headers {
                                appendAll(requestHeaders)
                            }
                            onDownload { bytesSentTotal, contentLength ->
                                val progress = bytesSentTotal.toDouble() / contentLength
                                // Logs only when the whole percent is a multiple of 5, so 0.37
                                // (37) is silent and 0.40 (40) prints; status, emission and
                                // notification still happen on every tick.
                                if (((progress * 100).toInt()) % 5 == 0)
                                    println("Received $bytesSentTotal bytes from $contentLength, fraction: $progress")
                                status = Status(State.PROCESSING, progress)
                                // send suspends once the flow's buffer is full, so a slow
                                // collector also slows these callbacks.
                                send(this@FileTask)
                                delegate.get()?.taskChanged(this@FileTask)
                            }
                        }
                        val statement = HttpStatement(httpReq, ktor)
                        val response = statement.execute()
                        if (response.status == HttpStatusCode.NotFound) {
                            status = Status(State.ERROR, error = Exception("response status failed ${response.status.description}"))
                            send(this@FileTask)
                            delegate.get()?.taskChanged(this@FileTask)
                            return@channelFlow
                        }
                        // Reads the whole body into memory, then writes it to localUrl, replacing
                        // any existing content; the result is the file's absolute path.
                        val file = response.call.body<ByteArray>().let {
                            File(localUrl).apply { writeBytes(it) }
                        }
                        status = Status(State.SUCCESS, 1.0, file.absolutePath)
                        send(this@FileTask)
                    }
                    Type.UPLOAD -> {
                        val httpReq = HttpRequestBuilder().apply {
                            url(serverUrl)
                            expectSuccess = true
                            headers {
                                appendAll(requestHeaders)
                            }
                            val file = File(localUrl)
                            setBody(MultiPartFormDataContent(formData {
                                append("description", "empty")
                                // The whole file is read into memory while the request is being
                                // built, and the part carries a wildcard content type and the
                                // file's base name.
                                append("file", file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentType, "*/*")
                                    append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                                })
                            }, "WebAppBoundary"))
                            onUpload { bytesSentTotal, contentLength ->
                                val progress = bytesSentTotal.toDouble() / contentLength
                                println("Sent $bytesSentTotal bytes from $contentLength, fraction: $progress")
                                status = Status(State.PROCESSING, progress)
                                send(this@FileTask)
                                delegate.get()?.taskChanged(this@FileTask)
                            }
                            method = HttpMethod.Post
                        }
                        val statement = HttpStatement(httpReq, ktor)
                        val response = statement.execute()
                        if (response.status.isSuccess()) {
                            // The body is decoded as UTF-8 and parsed with the shared Gson
                            // instance; empty text parses to null, which the null check turns into
                            // ERROR.
                            val text = response.bodyAsText(Charset.forName("utf-8"))
                            Log.d("UploadFile", text)
                            val jsonObj = NetworkController.gson.fromJson(text, UploadResult::class.java)
                            if (jsonObj != null && jsonObj.success) {
                                // For uploads the result is the filename reported by the server,
                                // not a local path.
                                status = Status(State.SUCCESS, 1.0, jsonObj.filename)
                                send(this@FileTask)
                            } else {
                                status = Status(State.ERROR, error = Exception("response success = false $jsonObj"))
                                send(this@FileTask)
                            }
                        } else {
                            status = Status(State.ERROR, error = Exception("response status failed ${response.status.description}"))
                            send(this@FileTask)
                        }
                    }
                }
                // One observer notification for the terminal state set above; the early 404 return
                // skips this because it already notified.
                delegate.get()?.taskChanged(this@FileTask)
            } catch (e: TimeoutCancellationException) {
                status = Status(State.ERROR, error = e)
                send(this@FileTask)
                delegate.get()?.taskChanged(this@FileTask)
                e.printStackTrace()
            } catch (e: Throwable) {
                status = Status(State.ERROR, error = e)
                send(this@FileTask)
                delegate.get()?.taskChanged(this@FileTask)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * A task starts INITIALIZED, passes through PROCESSING ticks, and startTask ends it in SUCCESS
     * or ERROR.
     */
    enum class State {
        INITIALIZED, PROCESSING, CANCELLED, SUCCESS, ERROR
    }

    enum class Type {
        DOWNLOAD, UPLOAD
    }
    /**
     * Shape of the upload response JSON; only success and filename are read here.
     */
    data class UploadResult(
        var success: Boolean,
        val filename: String,
        var url: String? = null,
        var message: String? = null
    )

    /**
     * progress defaults to 1.0, so ERROR statuses also report full progress; result holds the
     * download path or the uploaded filename.
     */
    data class Status(
        var state: State,
        val progress: Double = 1.0,
        val result: String? = null,
        val error: Throwable? = null
    )
}
