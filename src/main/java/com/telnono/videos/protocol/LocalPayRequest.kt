/*
 * Posts a JSON-encoded NetworkObject as the single "data" form field to the named endpoint, then
 * blocks on the OkHttp call. It decodes the reply into LocalPayout.Result for the listener. Parsed
 * results and "Parsing error" failures are delivered on the caller's dispatcher, while thrown
 * exceptions are switched to the main thread.
 */
package com.telnono.videos.protocol

import android.util.Log

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.LocalPayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.Request

suspend fun localPayRequest(
    apiName: String,
    params: NetworkObject?,
    listener: ResponseDelegate<LocalPayout.Result>?
) {
    var resultString: String? = null
    try {
        val url = "https://service.example/api/${apiName}"
        // A null params still sends the "data" field, with an empty value.
        val parameters = params?.let { NetworkController.gson.toJson(it) } ?: ""
        Log.d(NetworkController.TAG, "post:Request $url - $parameters")
        val body = FormBody.Builder()
            .add("data", parameters)
            .build()

        val request = Request.Builder()
            .url(url)
            .post(body)
            .headers(NetworkController.headers())
            .build()

        // execute() blocks the current thread, so callers need to run this on a background
        // dispatcher.
        val response = NetworkController.client.newCall(request).execute()
        resultString = response.body?.string()
        val result = resultString?.let { NetworkController.gson.fromJson(it, LocalPayout.Result::class.java) }
        Log.d(NetworkController.TAG, "post:Response $url, $resultString")
        if (result != null) {
            listener?.onResult(result)
        } else listener?.onError(Exception("Parsing error"))
        response.close()
    } catch (e: Exception) {
        Log.d(NetworkController.TAG, "ERROR: $resultString, ${e.message}")
        // Failures are reported on the main thread
        withContext(Dispatchers.Main) {
            listener?.onError(e)
        }
    }
}
