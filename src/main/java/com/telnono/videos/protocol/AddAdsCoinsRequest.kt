/*
 * Posts an object as JSON in the form field data to the endpoint named by method, waits on the
 * call's execute, parses the reply as an ads-coins result and passes it to the listener; any
 * exception is logged and reported on the main dispatcher.
 */
package com.telnono.videos.protocol

import android.util.Log
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.AddAdsCoins
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

suspend fun addAdsCoinsRequest(
    method: String,
    params: NetworkObject?,
    listener: ResponseDelegate<AddAdsCoins.Result>?
) {
    val url = "https://videos.example/api/$method"
    var responseBody: String? = null
    try {
        // A null object still sends the data field, holding an empty string.
        val json = if (params == null) {
            ""
        } else {
            NetworkController.gson.toJson(params)
        }
        Log.d(NetworkController.TAG, "post:Request $url - $json")
        val request = Request.Builder()
            .url(url)
            .post(
                FormBody.Builder()
                    .add("data", json)
                    .build()
            )
            .headers(NetworkController.headers())
            .build()
        val response = NetworkController.client.newCall(request).execute()
        // The body is kept outside the try so that the error log can show whatever text arrived.
        responseBody = response.body?.string()
        val result = responseBody?.let { NetworkController.gson.fromJson(it, AddAdsCoins.Result::class.java) }
        Log.d(NetworkController.TAG, "post:Response $url, $responseBody")
        // A missing body, a null parse or an absent listener all go to onError with a parsing
        // error, on the caller's dispatcher.
        if (result != null && listener != null) {
            listener.onResult(result)
        } else {
            listener?.onError(Exception("Parsing error"))
        }
        response.close()
    } catch (ex: Exception) {
        Log.e(NetworkController.TAG, "ERROR: $responseBody, ${ex.message}")
        withContext(Dispatchers.Main) {
            listener?.onError(ex)
        }
    }
}
