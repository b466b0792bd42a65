/*
 * Posts a user request to the named API method and decodes the reply into GetUser.Result. The
 * params travel as JSON in a single form field. The listener receives either onResult or onError,
 * and exceptions are rerouted to the main dispatcher.
 */
package com.telnono.videos.protocol

import android.util.Log

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.GetUser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.Request

suspend fun requestUser(
    whatMethod : String,
    params : NetworkObject?,
    listener : ResponseDelegate<GetUser.Result>?
) {
    val url = "https://api.example/api/" + whatMethod
    // Lives outside the try so the catch can log it. It stays null if the failure came before the
    // body was read.
    var responseBody : String? = null
    try {
        var jsonParams = ""

        if (params != null) {
            jsonParams = NetworkController.gson.toJson(params)
        }

        Log.d(NetworkController.TAG, "post:Request $url - $jsonParams")

        val formBody = FormBody.Builder()
            .add("data", jsonParams)
            .build()

        val request = Request.Builder()
            .url(url)
            .post(formBody)
            .headers(NetworkController.headers())
            .build()

        // Blocks until the server answers, so the caller's coroutine context decides which thread
        // waits.
        val response = NetworkController.client.newCall(request).execute()

        responseBody = response.body?.string()

        val result = if (responseBody != null) {
            NetworkController.gson.fromJson(
                responseBody,
                GetUser.Result::class.java
            )
        } else {
            null
        }
        Log.d(NetworkController.TAG, "post:Response $url, $responseBody")

        // Only a non-null decoded result counts as success, and the HTTP status is never checked.
        if (result != null && listener != null) {
            listener.onResult(result)
        } else listener?.onError(Exception("Parsing error"))


        response.close()
    } catch (e : Exception) {
        Log.e(NetworkController.TAG, "ERROR: $responseBody, ${e.message}")
        // Failures are reported to the listener on the main thread
        withContext(Dispatchers.Main) {
            listener?.onError(e)
        }
    }

}
