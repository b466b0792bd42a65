/*
 * Sends params as JSON in a single "data" form field to the backend endpoint named by apiName,
 * through the shared OkHttp client and headers, and parses the reply into GetLocalPayouts.Result.
 * The listener gets onResult with the model, or onError for a missing body, a null parse or any
 * caught exception. Caught exceptions are reported rather than rethrown.
 */
package com.telnono.videos.protocol

import android.util.Log

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.GetLocalPayouts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.Request

suspend fun localPayoutsRequest(apiName: String,
                               params: NetworkObject?,
                               listener: ResponseDelegate<GetLocalPayouts.Result>?) {

    val url: String = "https://backend.example/api/$apiName"
    var responseString: String? = null

    try {
        // Without params the request still carries "data", set to an empty string.
        val json: String = if (params == null) "" else NetworkController.gson.toJson(params)
        Log.d(NetworkController.TAG, "post:Request $url - $json")

        val requestBuilder = Request.Builder()
            .url(url)

        val body = FormBody.Builder()
            .add("data", json)
            .build()

        val call = NetworkController.client
            .newCall(requestBuilder.post(body).headers(NetworkController.headers()).build())

        // execute blocks the current thread, and onResult is then called on that thread rather
        // than on Main.
        val response = call.execute()
        responseString = response.body?.string()

        val model =
            if (responseString != null) NetworkController.gson.fromJson(responseString, GetLocalPayouts.Result::class.java) else null
        Log.d(NetworkController.TAG, "post:Response $url, $responseString")
        // gson returns null for an empty body, so that case and a null body both report "Parsing
        // error".
        if (model != null && listener != null) listener.onResult( model )
        else listener?.onError(Exception("Parsing error"))

        response.close()

    } catch (e: Exception) {
        // A null responseString here means the request failed before any body arrived.
        Log.d(NetworkController.TAG, "ERROR: $responseString, ${e.message}")
        // Errors are delivered to the listener on the main thread
        withContext(Dispatchers.Main) {
            listener?.onError(e)
        }

    }
}
