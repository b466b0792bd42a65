/*
 * Serializes the optional request with the shared Gson and posts it as one form field, on
 * Dispatchers.IO, to a path ending in apiName. It parses the reply as GetSlotInfo.Result for the
 * listener. onResult and the parse-error callback run in the IO context. Thrown exceptions reach
 * onError on the dispatcher returned by logAndGetMainDispatcher.
 */
package com.telnono.videos.protocol

import android.util.Log
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.slot.GetSlotInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import unnamed.logAndGetMainDispatcher

suspend fun requestSlotInfo(apiName: String, request: NetworkObject?, listener: ResponseDelegate<GetSlotInfo.Result>?) = withContext(
    Dispatchers.IO) {
    var data = ""
    var body: String? = null
    try {
        // A null request leaves data as the empty string, so the form still carries an empty data
        // field.
        data = buildString {
            request?.let { append(NetworkController.gson.toJson(it)) }
        }
        Log.d(NetworkController.TAG, "post:Request https://backend.example/api/${apiName} - ${data}")
        val httpRequest = Request.Builder()
            .url("https://backend.example/api/${apiName}")
            .post(
                FormBody.Builder()
                    .add("data", data)
                    .build()
            )
            .headers(NetworkController.headers())
            .build()
        val response = NetworkController.client.newCall(httpRequest).execute()
        body = response.body?.string()
        val result = if (body != null) NetworkController.gson.fromJson(body, GetSlotInfo.Result::class.java) else null
        Log.d(NetworkController.TAG, "post:Response https://backend.example/api/${apiName}, ${body}")
        if (result != null && listener != null) {
            listener.onResult(result)
        } else {
            // A null body and a missing listener both reach this branch, and onError is skipped
            // when there is no listener.
            listener?.onError(Exception("Parsing error"))
        }
        response.close()
    } catch (e: Exception) {
        withContext(logAndGetMainDispatcher("ERROR: ", body, ", ", e.message, NetworkController.TAG)) {
            listener?.onError(e)
        }
    }
}
