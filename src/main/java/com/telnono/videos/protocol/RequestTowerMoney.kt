/*
 * Sends a request to the named API method, parses the reply into GetTowerMoney.Result and passes
 * it to a ResponseDelegate. The params are serialized to JSON and posted as the single form field
 * "data". A successful result or a parse failure reaches the listener on whichever thread ran the
 * call. Thrown exceptions reach it through the main dispatcher.
 */
package com.telnono.videos.protocol

import android.util.Log

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.tower.GetTowerMoney

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.Request

suspend fun requestTowerMoney(
    whatMethod : String,
    params : NetworkObject?,
    listener : ResponseDelegate<GetTowerMoney.Result>?
) {
    val url = "https://api.example/api/" + whatMethod
    // Declared outside the try so that the catch block can log any body that arrived before the
    // failure.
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

        // execute blocks the current thread until the reply arrives, and this function never
        // switches dispatchers itself.
        val response = NetworkController.client.newCall(request).execute()

        responseBody = response.body?.string()

        val result = if (responseBody != null) {
            NetworkController.gson.fromJson(
                responseBody,
                GetTowerMoney.Result::class.java
            )
        } else {
            null
        }
        Log.d(NetworkController.TAG, "post:Response $url, $responseBody")

        // A null body, or JSON that Gson turns into null, is reported as a Parsing error. The HTTP
        // status code is not consulted.
        if (result != null && listener != null) {
            listener.onResult(result)
        } else listener?.onError(Exception("Parsing error"))

        response.close()
    } catch (e : Exception) {
        Log.e(
            NetworkController.TAG,
            "ERROR: $responseBody, ${e.message}"
        )
        // Failures are reported to the listener on the main thread
        withContext(Dispatchers.Main) {
            listener?.onError(e)
        }
    }

}
