/*
 * Tracks media file transfers keyed by server URL and caches downloads under
 * rootPath/media/<type>. loadImage and loadVideo return the local file at once if it exists;
 * otherwise they register a download through addDownloadTask and collect its FileTask flow. The
 * controller is also the TaskProgressObserver passed to each task. It passes progress on to weakly
 * held per-URL observers, holds back observer edits made during that pass, and drops a task from
 * tasks once it succeeds.
 */
@file:JvmName("FileControllerKt")

package com.telnono.videos.protocol

import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.util.StringValues
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.io.File
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class FileController(
    val downloadUrl: () -> String,
    val rootPath: String,
    val cachePath: String
) : TaskProgressObserver {
    /**
     * Each constant carries a Throwable built from its own name, created once per constant.
     */
    enum class FileErrors(var code: Int) {
        currentAccountNotFound(0);

        val error = Throwable(name)
    }
    enum class FileType {
        IMAGES, VIDEOS;

        val defaultExt: String
            get() {
                return when (this) {
                    IMAGES -> "jpeg"
                    VIDEOS -> "mp4"
                }
            }
    }


    /** Transfers whose flow is being collected: counted up when one starts, down when it ends. */
    val runningTasksCount = AtomicInteger(0)
    /**
     * Checked by addDownloadTask: normal requests start while fewer than maxRunningTasks are
     * running, forced ones while fewer than maxForceRunningTasks.
     */
    var maxRunningTasks = 5
    var maxForceRunningTasks = 10
    /**
     * Keyed by the server URL the task was added with; a URL whose transfer is still running is
     * reused instead of downloaded again.
     */
    val tasks: MutableMap<String, FileTask> = Collections.synchronizedMap(mutableMapOf())
    val listeners: MutableMap<String, suspend (Notification<FileTask?>) -> Unit> = mutableMapOf()
    /**
     * Builds one Notification per registered listener and awaits each listener in turn, in map
     * order.
     */
    private suspend fun onChange(type: TaskChangeType, id: String, entity: FileTask? = null) {
        listeners.forEach {
            it.value(Notification(type, id, entity))
        }
    }
    /**
     * True only while taskChanged walks the observer lists; add and remove calls then go to the
     * later maps instead of changing those lists.
     */
    private var listenerInProgress = false
    /**
     * Weak references let an otherwise unreachable observer be collected; its cleared reference is
     * later pruned by removeObserver.
     */
    private val observers = HashMap<String, ArrayList<WeakReference<TaskProgressObserver>>>()

    /**
     * Adds are replayed before removes, so an observer both added and removed for a URL during a
     * notification ends up removed.
     */
    private fun processLaterArrays() {
        for ((key, value) in addLaterArray) {
            addObserver(key, value)
        }
        addLaterArray.clear()
        for ((key, value) in deleteLaterArray) {
            removeObserver(key, value)
        }
        deleteLaterArray.clear()
    }

    // Observer changes requested while observers are being notified; applied afterwards
    private val addLaterArray = ArrayList<Pair<String, TaskProgressObserver>>()
    /**
     * Every deferred observer is kept, in order, with its URL.
     */
    private val deleteLaterArray = ArrayList<Pair<String, TaskProgressObserver>>()

    private val ktor = HttpClient(Android)

    fun addChangeListener(id: String, listener: suspend (Notification<FileTask?>) -> Unit) {
        listeners[id] = listener
    }

    suspend fun addDownloadTask(
        serverUrl: String,
        localUrl: String,
        force: Boolean
    ): Flow<FileTask> {
        var task = tasks[serverUrl]
        // A running entry is awaited and handed back once it ends, without being started again; a
        // failed or never started one is replaced below and fetched again.
        if (task?.job?.isActive == true) {
            val running = task
            return flow { running.job?.join(); emit(running) }
        }
        task = FileTask(FileTask.Type.DOWNLOAD, localUrl, serverUrl, this)
        tasks[serverUrl] = task
        // Example: with 7 transfers running, a forced request starts (7 < 10) but a normal one
        // does not (7 >= 5).
        if (force && runningTasksCount.get() < maxForceRunningTasks) {
            return task.startTask(ktor, headers(serverUrl))
                .onStart { runningTasksCount.incrementAndGet() }
                .onCompletion { runningTasksCount.decrementAndGet() }
        }
        if (runningTasksCount.get() < maxRunningTasks) {
            return task.startTask(ktor, headers(serverUrl))
                .onStart { runningTasksCount.incrementAndGet() }
                .onCompletion { runningTasksCount.decrementAndGet() }
        }
        // Over the limit, the task stays recorded in tasks but is returned unstarted.
        return flowOf(task)
    }

    @Synchronized
    fun addObserver(url: String, observer: TaskProgressObserver) {
        if (listenerInProgress) {
            addLaterArray.add(url to observer)
            return
        }
        // Removing first keeps the same observer from being listed twice for a URL and also clears
        // dead references.
        removeObserver(url, observer)
        var arrayList = observers[url]
        if (arrayList == null) {
            arrayList = ArrayList()
            observers[url] = arrayList
        }
        arrayList.add(WeakReference(observer))
    }

    fun cancelTask(url: String) {
        tasks[url]?.job?.cancel()
    }

    fun fileExist(type: FileType, filename: String): Boolean {
        val dir = getDir(type)
        val file = File(dir, filename)
        return file.exists() && file.isFile
    }

    fun getDir(type: FileType): File {
        // Uses the lowercased enum name, so VIDEOS gives rootPath/media/videos/, created if
        // missing.
        val file = File("${rootPath}/media/${type.name.lowercase()}/")
        if (!file.exists() || !file.isDirectory) {
            file.mkdirs()
        }
        return file
    }

    fun getFile(type: FileType, filename: String): File {
        val dir = getDir(type)
        return File(dir, filename)
    }

    fun isDownloading(url: String): Boolean {
        val task = tasks[url]
        // Active means the task's job exists and has not completed or been cancelled.
        return task != null && task.type == FileTask.Type.DOWNLOAD && task.job?.isActive == true
    }

    fun isTaskExist(url: String) = tasks[url] != null

    fun isUploading(url: String): Boolean {
        val task = tasks[url]
        return task != null && task.type == FileTask.Type.UPLOAD && task.job?.isActive == true
    }

    suspend fun loadImage(
        serverUrl: String,
        thumb: Boolean = true
    ): Flow<File> {
        val type = FileType.IMAGES
        // Named after the URL, so a second load of it finds the file already downloaded.
        val filename = UUID.nameUUIDFromBytes(serverUrl.toByteArray()).toString() + ".jpeg"
        if (fileExist(type, filename)) {
            return flowOf(getFile(type, filename))
        } else {
            val file = File(getDir(type), filename)
            // Nothing is downloaded until the returned flow is collected; task updates then go to
            // ImageFileCollector along with this flow's collector and the target file.
            return flow {
                val downloads = addDownloadTask(serverUrl, file.absolutePath, true)
                downloads.collect(ImageFileCollector(this@flow, file))
            }
        }
    }

    suspend fun loadVideo(fileName: String): Flow<File> {
        val type = FileType.VIDEOS
        // The name is appended directly, so downloadUrl must already end with a path separator.
        val url = downloadUrl() + fileName

        return if (fileExist(type, fileName)) {
            flowOf(getFile(type, fileName))
        } else {
            val file = File(getDir(type), fileName)

            flow {
                val downloads = addDownloadTask(url, file.absolutePath, true)
                downloads.collect(VideoFileCollector(this@flow, file))
            }
        }
    }

    fun removeChangeListener(id: String) = listeners.remove(id)

    @Synchronized
    fun removeObserver(url: String, observer: TaskProgressObserver) {
        if (listenerInProgress) {
            deleteLaterArray.add(url to observer)
            return
        }
        val references = observers[url]
        if (references != null) {
            var a = 0
            while (a < references.size) {
                val reference = references[a]
                // Removes both cleared references and the given observer.
                if (reference.get() == null || reference.get() === observer) {
                    references.removeAt(a)
                    // Steps back so the element shifted into index a is checked next.
                    a--
                }
                a++
            }
            // Empty lists are removed, so observers only holds URLs that still have entries.
            if (references.isEmpty()) {
                observers.remove(url)
            }
        }
    }

    // Synchronized with the observer edits, as transfers report from IO threads at once.
    @Synchronized
    override fun taskChanged(task: FileTask) {
        listenerInProgress = true
        // Observers are looked up by the task's id, so they must be registered under that same
        // key.
        observers[task.id]?.forEach {
            if (it.get() != null) {
                it.get()!!.taskChanged(task)
            }
        }
        listenerInProgress = false
        // Runs only after the flag is cleared; otherwise the replayed calls would be deferred
        // again.
        processLaterArrays()
        // Only successful tasks are removed; tasks in any other state stay in tasks.
        if (task.status.state == FileTask.State.SUCCESS) {
            tasks.remove(task.id)
        }
    }
}

/**
 * Builds a fixed Accept: application/json header set for download requests.
 */
fun headers(url: String): StringValues = StringValues.build {
    append("Accept", "application/json")
}
