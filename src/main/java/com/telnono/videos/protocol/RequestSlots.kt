/*
 * Follows the same POST flow as requestSlotInfo but parses the reply as GetSlots.Result. The
 * request object becomes a Gson JSON form field, is sent with NetworkController headers and client
 * on Dispatchers.IO, and the outcome is reported to the optional listener.
 */
package com.telnono.videos.protocol

import android.util.Log
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.methods.slot.GetSlots
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import unnamed.logAndGetMainDispatcher

suspend fun requestSlots(apiName: String, request: NetworkObject?, listener: ResponseDelegate<GetSlots.Result>?) = withContext(
    Dispatchers.IO) {
    var data = ""
    var body: String? = null
    try {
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
        // body is assigned before parsing so the catch block can still log the raw reply when Gson
        // throws.
        body = response.body?.string()
        val result = if (body != null) NetworkController.gson.fromJson(body, GetSlots.Result::class.java) else null
        Log.d(NetworkController.TAG, "post:Response https://backend.example/api/${apiName}, ${body}")
        if (result != null && listener != null) {
            listener.onResult(result)
        } else {
            listener?.onError(Exception("Parsing error"))
        }
        response.close()
    } catch (e: Exception) {
        // Building, executing or parsing errors land here, passing body and the message to
        // logAndGetMainDispatcher and calling onError on the dispatcher it returns.
        withContext(logAndGetMainDispatcher("ERROR: ", body, ", ", e.message, NetworkController.TAG)) {
            listener?.onError(e)
        }
    }
}
