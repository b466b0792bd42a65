/*
 * Sends a blocking form POST to the named API endpoint, parses the body as a QiwiPayout.Result and
 * reports to the listener. Exceptions from the transport, from parsing or from the listener's
 * onResult are collected in error. They are then passed to onError on the main dispatcher. A null
 * body or null parse result gets a "Parsing error" on the caller's own context instead.
 */
package com.telnono.videos.protocol

import android.util.Log
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.QiwiPayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

// Posts the params as JSON in the "data" form field and hands the parsed result to the listener.
suspend fun qiwiPayRequest(
    apiName: String,
    params: NetworkObject?,
    listener: ResponseDelegate<QiwiPayout.Result>?
) {
    var error: Exception? = null
    var response: Response? = null
    var responseBody: String? = null
    val url = "https://api.service.example/api/$apiName"
    with(NetworkController) {
        try {
            // With null params the data form field is sent as an empty string.
            val json = params?.let { gson.toJson(it) } ?: ""
            Log.d(TAG, "post:Request $url - $json")
            response = client.newCall(
                Request.Builder()
                    .url(url)
                    .post(FormBody.Builder().add("data", json).build())
                    .headers(headers())
                    .build()
            ).execute()
            responseBody = response?.body?.string()
        } catch (t: Exception) {
            error = t
        }

        // Parsing is attempted only when the request itself succeeded, so error holds a single
        // exception.
        if (error == null) {
            try {
                val result = responseBody?.let { gson.fromJson(it, QiwiPayout.Result::class.java) }
                Log.d(TAG, "post:Response $url, $responseBody")
                if (result != null && listener != null) listener.onResult(result)
                else listener?.onError(Exception("Parsing error"))
                response?.close()
            } catch (t: Exception) {
                error = t
            }
        }
        error?.let { e ->
            Log.e(TAG, "ERROR: ${responseBody}, ${e.message}")
            withContext(Dispatchers.Main) {
                listener?.onError(e)
            }
        }
    }
}
