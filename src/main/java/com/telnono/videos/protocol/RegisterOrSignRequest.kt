/*
 * Sends a blocking form POST to the named endpoint with the params serialized as JSON in the data
 * field, and parses the reply as a RegisterOrSign.Result. The caller's suspension is not moved to
 * another dispatcher before execute(), so the network call runs on whatever thread invoked it.
 * Success goes to onResult on that same thread.
 */
package com.telnono.videos.protocol

import android.util.Log
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.RegisterOrSign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

// Posts the params as JSON in the "data" form field and hands the parsed result to the listener.
suspend fun registerOrSignRequest(
    apiName: String,
    params: NetworkObject?,
    listener: ResponseDelegate<RegisterOrSign.Result>?
) {
    var error: Exception? = null
    var response: Response? = null
    var responseBody: String? = null
    val url = "https://api.service.example/api/$apiName"
    with(NetworkController) {
        try {
            val json = params?.let { gson.toJson(it) } ?: ""
            Log.d(TAG, "post:Request $url")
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

        // A null responseBody makes result null, which takes the "Parsing error" branch rather
        // than the catch below.
        if (error == null) {
            try {
                val result = responseBody?.let { gson.fromJson(it, RegisterOrSign.Result::class.java) }
                Log.d(TAG, "post:Response $url")
                if (result != null && listener != null) listener.onResult(result)
                else listener?.onError(Exception("Parsing error"))
                response?.close()
            } catch (t: Exception) {
                error = t
            }
        }
        // Only exceptions caught above reach here, and they are delivered on the main dispatcher.
        error?.let { e ->
            Log.e(TAG, "ERROR: ${url}, ${e.message}")
            withContext(Dispatchers.Main) {
                listener?.onError(e)
            }
        }
    }
}
