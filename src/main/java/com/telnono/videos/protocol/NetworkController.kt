/*
 * Posts JSON requests to the backend and fetches video files, sharing one OkHttp client, one Gson
 * instance and one FileController across calls. request appends the API name to baseUrl, sends the
 * serialized params as a form field named data along with the device headers, and parses the body
 * into the reified Params type on an IO coroutine. loadVideo and getUrl pass file work to the
 * FileController.
 */
package com.telnono.videos.protocol

import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.telnono.videos.App
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.deviceId
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request

object NetworkController {
    val TAG = javaClass.simpleName

    /** The addresses below are the defaults; a run points them elsewhere with -Dvideos.api / -Dvideos.clips. */
    val baseUrl = System.getProperty("videos.api") ?: "https://videos-backend.example/api/"

    /**
     * Read again on every access, so it follows Prefs.settings; fileController reads it the same
     * way for each download.
     */
    val downloadUrl: String
        get() = Prefs.settings?.url ?: System.getProperty("videos.clips") ?: "https://videos-backend.example/clips/"

    @PublishedApi
    internal val fileController = FileController({ downloadUrl }, App.instance.filesDir.absolutePath, App.instance.cacheDir.absolutePath)

    val gson = Gson()

    private const val timeOut = 60_000L

    /**
     * The write timeout is twice the 60-second connect and read timeouts, so 120 seconds.
     */
    var client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(timeOut, TimeUnit.MILLISECONDS)
        .readTimeout(timeOut, TimeUnit.MILLISECONDS)
        .writeTimeout(timeOut * 2, TimeUnit.MILLISECONDS)
        .build()


    fun getUrl(fileName: String) = fileController.getFile(FileController.FileType.VIDEOS, fileName)

    fun headers() = Headers.Builder()
        .add("Accept", "application/json")
        .add("deviceId", deviceId)
        .add("appVersion", "1.3.2 (32)")
        .add("devicePlatform", "Android")
        .add("deviceManufacturer", Build.MANUFACTURER)
        .add("deviceModel", Build.MODEL)
        .add("deviceName", Build.DEVICE)
        .add("versionOS", Build.VERSION.RELEASE)
        .build()

    /**
     * Errors in the inner flow are printed and any other exception is logged; both then fail the
     * returned flow, so the caller learns that loading failed.
     */
    suspend fun loadVideo(fileName: String): Flow<File> = flow {
        try {
            fileController.loadVideo(fileName).catch { it.printStackTrace(); throw it }.collect {
                emit(it)
            }
        } catch (e: Exception) {
            Log.e("loadVideo", "$e")
            throw e
        }
    }

    inline fun <reified Params> request(apiName: String, params: NetworkObject? = null, listener: ResponseDelegate<Params>? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            var responseBody: String? = null
            try {
                val url = baseUrl + apiName
                // With no params, the data field is sent as an empty string.
                val json = params?.let { gson.toJson(it) } ?: ""
                Log.d(TAG, "post:Request ${url}")
                val response = client.newCall(Request.Builder()
                    .url(url)
                    .post(FormBody.Builder().add("data", json).build())
                    .headers(headers())
                    .build()
                ).execute()

                responseBody = response.body?.string()
                // A missing body, or one that Gson parses to null, falls through to onError with a
                // parsing error.
                val data = responseBody?.let { gson.fromJson(it, Params::class.java) }
                Log.d(TAG, "post:Response ${url}")
                if (data != null && listener != null) {
                    listener.onResult(data)
                } else {
                    listener?.onError(Exception("Parsing error"))
                }
                response.close()
            } catch (e: Exception) {
                Log.w(TAG, "ERROR: ${e.message}")
                // Thrown failures are reported on the main thread, while onResult and the parsing
                // error above are delivered on the IO thread.
                withContext(Dispatchers.Main) {
                    listener?.onError(e)
                }
            }
        }.start()
    }
}
