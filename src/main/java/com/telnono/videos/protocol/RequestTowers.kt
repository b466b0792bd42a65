/*
 * Fetches tower data by posting JSON-encoded params as the form field "data" and decoding the
 * reply as GetTowers.Result for the listener. Exceptions are logged together with any partial body
 * and delivered on the main dispatcher. Every other outcome is delivered on the calling thread.
 */
package com.telnono.videos.protocol

import android.util.Log

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.tower.GetTowers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.Request

suspend fun requestTowers(
    whatMethod : String,
    params : NetworkObject?,
    listener : ResponseDelegate<GetTowers.Result>?
) {
    val url = "https://api.example/api/" + whatMethod
    // Kept outside the try block so the error log can still include whatever text was received.
    var responseBody : String? = null
    try {
        var jsonParams = ""

        // With no params the "data" field is sent as an empty string rather than omitted.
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

        // This is a synchronous call, so callers should run this suspend function off the main
        // thread.
        val response = NetworkController.client.newCall(request).execute()

        responseBody = response.body?.string()

        val result = if (responseBody != null) {
            NetworkController.gson.fromJson(
                responseBody,
                GetTowers.Result::class.java
            )
        } else {
            null
        }
        Log.d(NetworkController.TAG, "post:Response $url, $responseBody")

        // Both a missing body and a body that decodes to null produce a Parsing error, so the
        // listener gets exactly one callback here.
        if (result != null&&listener != null) {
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
